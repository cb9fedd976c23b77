package unnamed;

import android.os.Build;

import com.xm.ark.base.utils.thread.CommonCachedExecutors;

import org.json.JSONObject;

/**
 * 启动上报数据监听
 */
public class StartupReportListener implements StartupReporter.StartupUploadListener {
    @Override
    public void uploadAll(int interval) {

        if (AppContext.get() != null) {
            ReportManager manager = ReportManager.getInstance();
            for (ReportItem reportItem : manager.tasks) {
                CommonCachedExecutors.runInThread(new ReportRunnable(manager, reportItem));
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            ReportUploader.upload(StringDecoder.decode(""), new JSONObject());
        }
        UploadState.setKey(UploadState.getKey() + StringDecoder.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
