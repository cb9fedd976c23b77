/*
 * Checks which packages from the bean's test list are installed on the device and, if any are,
 * hands that list to the installer together with the context and network controller. All
 * collaborators come in through the constructor. run does the whole job on whichever thread
 * executes it.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.deviceActivate.BlackPkgBean;
import com.xm.ark.deviceActivate.controller.BlackPkgNetController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BlackPkgInstalledTask implements Runnable {
    public final BlackPkgInstaller installer;
    public final BlackPkgBean pkgBean;
    public final Context context;
    public final BlackPkgNetController netController;

    @Override
    public final void run() {
        // Fails fast with NullPointerException before any work when no installer was supplied.
        Objects.requireNonNull(installer);
        List<String> pkgNamesTest = pkgBean.pkgNamesTest;
        ArrayList<String> pkgNames = null;
        // A null or empty test list leaves pkgNames null, so the install step below is skipped.
        if (pkgNamesTest != null && pkgNamesTest.size() > 0) {
            pkgNames = new ArrayList<>();

            for(String pkg : pkgBean.pkgNamesTest) {
                // Installation is checked against the application-wide context from AppContext,
                // not the context field.
                if (AppUtils.isAppInstall(AppContext.get(), pkg)) {
                    pkgNames.add(pkg);
                }
            }
        }

        StringDecoder.decode("");
        JSON.toJSONString(pkgNames);

        // Install is called only when at least one listed package was found installed. For
        // example, a list of three packages with none installed produces an empty list and no
        // call.
        if (pkgNames != null && pkgNames.size() > 0) {
            installer.install(context, pkgNames, netController, StringDecoder.decode(""), null, null);
        }
    }

    public BlackPkgInstalledTask(BlackPkgInstaller installer, BlackPkgBean pkgBean, Context context, BlackPkgNetController netController) {
        this.installer = installer;
        this.pkgBean = pkgBean;
        this.context = context;
        this.netController = netController;
    }
}
