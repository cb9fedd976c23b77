package unnamed;

/**
 * Told of the progress while a stream is saved.
 */
public interface DownloadListener {
}
