package com.obraren.weather.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityInfoRepository;
import unnamed.DatabaseHolder;

/**
 * The city search's data: hot cities, provinces, messages, the loading state and whether a search found nothing.
 */
public class CitySearchViewModel extends ViewModel {

    public MutableLiveData<List<CityInfo>> hotCitiesData = new MutableLiveData<>();
    public MutableLiveData<List<CityInfo>> provincesData = new MutableLiveData<>();
    public MutableLiveData<String> messageData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>();

    public LiveData<Boolean> getErrorState() {
        return errorState;
    }

    /** The cities whose name holds the keyword (none for an empty one); the error state tells if a keyword found none. */
    public List<CityInfo> search(String keyword) {
        List<CityInfo> cities = keyword.isEmpty() ? new ArrayList<>() : repository().search(keyword);
        errorState.setValue(!keyword.isEmpty() && cities.isEmpty());
        return cities;
    }

    /** The located city joins the user's cities. */
    public void updateLocation(LocationModel model) {
        CityInfo city = new CityInfo();
        city.setCityCode(model.getAdCode());
        city.setName__cn(model.getCity());
        repository().addCity(city);
    }

    private static CityInfoRepository repository() {
        return CityInfoRepository.getInstance(DatabaseHolder.getInstance().getDatabase());
    }
}
