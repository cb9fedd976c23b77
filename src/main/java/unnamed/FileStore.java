/*
 * Storage keyed by URL: get returns a File, and saveStream writes an InputStream while reporting
 * to a listener.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface FileStore {
    File get(String url);

    boolean saveStream(String url, InputStream stream, DownloadListener downloadListener) throws IOException;
}
