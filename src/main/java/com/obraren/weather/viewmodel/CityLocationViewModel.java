package com.obraren.weather.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.weather.model.bean.RadarImagesBean;

import java.util.List;

import unnamed.CityInfoRepository;
import unnamed.DatabaseHolder;

/**
 * The city map's data: the city's code and name (or the tapped district's), and its radar and rain data.
 */
public class CityLocationViewModel extends ViewModel {

    private final MutableLiveData<String> cityNameData = new MutableLiveData<>();
    private final MutableLiveData<String> cityCodeData = new MutableLiveData<>();
    private final MutableLiveData<List<RadarImagesBean>> radarData = new MutableLiveData<>();
    private final MutableLiveData<String> rainData = new MutableLiveData<>();

    public LiveData<String> getCityNameData() {
        return cityNameData;
    }

    public LiveData<String> getCityCodeData() {
        return cityCodeData;
    }

    public LiveData<List<RadarImagesBean>> getRadarData() {
        return radarData;
    }

    public LiveData<String> getRainData() {
        return rainData;
    }

    /** Ads come from the ad stand-in, which has none to show. */
    public void showAd(String cityCode, String position) {
    }

    public void loadCity(String cityCode, String latitude, String longitude) {
        cityCodeData.setValue(cityCode);
    }

    public void loadCityName(String cityCode) {
        cityNameData.setValue(CityInfoRepository.getInstance(DatabaseHolder.getInstance().getDatabase()).getCityName(cityCode));
    }

    public void loadDistrict(String district) {
        cityNameData.setValue(district);
    }
}
