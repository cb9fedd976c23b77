package com.obraren.weather.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obraren.location.bean.LocationModel;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.List;

import unnamed.CityInfoRepository;
import unnamed.LocationRepository;

/**
 * The home page's cities and the located place.
 */
public class WeatherViewModel extends AndroidViewModel {

    public MutableLiveData<List<CityInfoBean>> cityListLiveData = new MutableLiveData<>();

    public WeatherViewModel(@NonNull Application application) {
        super(application);
    }

    /** Reloads the user's cities from the database. */
    public void refreshCities() {
        cityListLiveData.postValue(CityInfoRepository.getInstance(getApplication()).getCityList());
    }

    /** Tells the pages that observe {@code key} the located place: null when locating failed. */
    public void updateLocation(LocationModel model, String key, String source) {
        LocationRepository.getInstance().with(key).postValue(model);
    }
}
