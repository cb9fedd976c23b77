package unnamed;

/**
 * The morning and evening weather notices: whether each is on and its time.
 */
public class NoticeSettings {
    public boolean amEnabled;
    public int amHour;
    public int amMinute;
    public boolean pmEnabled;
    public int pmHour;
    public int pmMinute;
}
