package unnamed;

/**
 * Told when a map view gives up its bitmaps or goes away.
 */
public interface ViewCallback {
    void recycleBitmaps();

    void release();
}
