/*
 * Upload hook that, when an application context exists, queues each pending report task on a
 * cached thread pool and sends one more report with an empty JSON body.
 */
package unnamed;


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

            ReportUploader.upload(StringDecoder.decode(""), new JSONObject());
        }
        // Runs even without an application context, appending to the stored upload key on every
        // call.
        UploadState.setKey(UploadState.getKey() + StringDecoder.decode(""));
    }
}
