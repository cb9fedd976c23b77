/*
 * Runnable that sends an activation request for the stored device id through a network controller
 * built on the application context.
 */
package unnamed;

import com.xm.ark.deviceActivate.controller.DeviceActivateNetController;

public class DeviceActivateTask implements Runnable {
    public final String deviceId;

    public DeviceActivateTask(ActivateConfig activateConfig, String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        new DeviceActivateNetController(AppContext.get().getApplicationContext()).activate(this.deviceId);
    }
}
