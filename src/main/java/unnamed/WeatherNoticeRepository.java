package unnamed;

/**
 * The notice settings as last fetched and edited on the notice screen.
 */
public final class WeatherNoticeRepository {

    private static final WeatherNoticeRepository INSTANCE = new WeatherNoticeRepository();

    public NoticeSettings settings = new NoticeSettings();

    public static WeatherNoticeRepository getInstance() {
        return INSTANCE;
    }
}
