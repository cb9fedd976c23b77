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
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
