package unnamed;

/**
 * The calendar page's ad settings.
 */
public final class CalendarUnionAdInfo {
}
