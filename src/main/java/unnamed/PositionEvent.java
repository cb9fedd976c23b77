package unnamed;

/** Asks the forecast pages to move their selected day: code 1001 or 1002. */
public final class PositionEvent {

    private final int code;

    public PositionEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
