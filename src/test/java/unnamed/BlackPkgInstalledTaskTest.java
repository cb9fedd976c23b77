/*
 * Checks that the blacklisted-package task reports the listed package names that are installed, by
 * running it against a local backend and reading back what the backend got. The run helper builds
 * a new task each time over the Robolectric application. The reported helper fetches the backend's
 * answer at the controller's path. The test first runs with nothing installed, then installs one
 * of the two listed packages through the shadow package manager and runs again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.obraren.backend.WeatherBackend;
import com.xm.ark.deviceActivate.BlackPkgBean;
import com.xm.ark.deviceActivate.controller.BlackPkgNetController;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BlackPkgInstalledTaskTest {

    /**
     * Reads the backend's answer at the black-package path: the UTF-8 body on status 200,
     * otherwise null, which the test takes as no report yet.
     */
    private static String reported() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AdRequester.baseUrl() + BlackPkgNetController.PATH).openConnection();
        if (connection.getResponseCode() != 200) {
            return null;
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void run(BlackPkgBean bean) {
        new BlackPkgInstalledTask(new BlackPkgInstaller(), bean, RuntimeEnvironment.getApplication(),
                new BlackPkgNetController(RuntimeEnvironment.getApplication())).run();
    }

    @Test
    public void installedBlackPackagesAreReportedToTheBackend() throws Exception {
        WeatherBackend.start();
        BlackPkgBean bean = new BlackPkgBean();
        bean.pkgNamesTest = Arrays.asList("com.example.cheat", "com.example.hook");
        run(bean);
        // With neither listed package installed the task should send nothing; the fixed pause
        // gives a report that arrives late time to show up before the null check.
        Thread.sleep(300);
        assertEquals(null, reported());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.hook";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        run(bean);
        // Polls up to 100 times at 20 ms, so about two seconds at most, because the report may
        // arrive after run returns.
        for (int i = 0; i < 100 && reported() == null; i++) {
            Thread.sleep(20);
        }

        JSONObject body = new JSONObject(reported());
        // Only the installed one of the two listed names appears, written as a one-element JSON
        // array.
        assertEquals("[\"com.example.hook\"]", body.getJSONArray("pkgNames").toString());
        // the report's source is hidden (BlackPkgInstalledTask.java:47)
        assertEquals("", body.getString("source"));
    }
}
