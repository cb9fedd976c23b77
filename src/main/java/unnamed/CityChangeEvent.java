package unnamed;

/** Tells the forecast pages that the city they show changed. */
public final class CityChangeEvent {

    private final String cityName;

    public CityChangeEvent(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
