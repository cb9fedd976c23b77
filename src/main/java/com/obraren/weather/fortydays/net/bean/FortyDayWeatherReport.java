package com.obraren.weather.fortydays.net.bean;

import java.util.List;

/** The next 40 days of an area, and those of them with rain. */
public class FortyDayWeatherReport {

    private List<DayWeather> weatherList;
    private List<DayWeather> rainDayList;

    public List<DayWeather> getWeatherList() {
        return weatherList;
    }

    public void setWeatherList(List<DayWeather> weatherList) {
        this.weatherList = weatherList;
    }

    public List<DayWeather> getRainDayList() {
        return rainDayList;
    }

    public void setRainDayList(List<DayWeather> rainDayList) {
        this.rainDayList = rainDayList;
    }

    /** One day: its date ("yyyy-MM-dd"), sky condition and highest and lowest temperature. */
    public static class DayWeather {
        public String date;
        public String skycon;
        public int max;
        public int min;
    }
}
