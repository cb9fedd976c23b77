package unnamed;

/**
 * A plug-in of the app.
 */
public interface HzPlugin {
}
