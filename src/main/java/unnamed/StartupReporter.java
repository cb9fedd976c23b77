package unnamed;

/**
 * The reports sent when the app starts.
 */
public final class StartupReporter {

    /** Sends the start-up reports. */
    public interface StartupUploadListener {
        void uploadAll(int interval);
    }
}
