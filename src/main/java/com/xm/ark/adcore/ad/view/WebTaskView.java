/*
 * Hosts a browsing-task panel made of a description, a WebTaskProgressView, and a reward area
 * filled in once an award arrives. Progress is time-based: advanceProgress adds elapsed
 * milliseconds toward a 20-second total and passes the percentage on to the progress view. An
 * award request needs two events in either order: the runnable handed to the progress view sets
 * progressDone, submitTask sets submitted, and whichever happens second calls requestAward.
 * requestAward posts through WebViewNetController and subscribes success and failure callbacks;
 * showAward fills in the reward views and sets awardShown, so later requests return early. When
 * waitingNetwork is set, advanceProgress retries the request once a connection returns.
 */
package com.xm.ark.adcore.ad.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obraren.weather.R;
import com.xm.ark.adcore.web.net.Award;
import com.xm.ark.adcore.web.net.WebViewNetController;
import com.xm.ark.base.utils.net.NetUtil;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import unnamed.AwardPostCallback;
import unnamed.StringDecoder;
import unnamed.AwardLimitReporter;
import unnamed.AwardRequester;
import unnamed.ProgressTickListener;
import unnamed.RewardAnimatorUpdateListener;
import unnamed.AwardSuccessCallback;
import unnamed.AwardFailCallback;

public class WebTaskView extends ConstraintLayout {
    /**
     * 20000 ms; the percentage is elapsedMillis / 20000 * 100.
     */
    public static final long TOTAL_DURATION_MS = TimeUnit.SECONDS.toMillis(20);
    /**
     * initView raises this to 5000, a 25% head start.
     */
    public long elapsedMillis = 0;

    public WebViewNetController netController;
    public TextView descriptionView;
    public WebTaskProgressView progressView;
    public RelativeLayout redEnvelopeBigParent;
    public Group rewardGroup;
    public TextView rewardAmountView;
    public TextView rewardItemView;
    public GifImageView gifView;
    public ImageView redEnvelopeSmall;

    /**
     * Set by the completion runnable given to the progress view.
     */
    public boolean progressDone = false;
    /**
     * Set once by submitTask; later calls return early.
     */
    public boolean submitted = false;
    /**
     * Set by waitNetworkRunnable and cleared when advanceProgress sees a connection.
     */
    public boolean waitingNetwork = false;
    public boolean taskFinished;
    /**
     * Set by showAward only for a non-zero coin amount with a non-empty coin name; it stops later
     * requestAward calls.
     */
    public boolean awardShown = false;

    public WebTaskView(Context context) {
        super(context);
        initView();
    }

    public WebTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WebTaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public Runnable waitNetworkRunnable = new Runnable() {
        @Override
        public void run() {
            waitingNetwork = true;
        }
    };

    public static boolean isTaskFinished(WebTaskView view) {
        return view.taskFinished;
    }

    public static WebTaskProgressView getProgressView(WebTaskView view) {
        return view.progressView;
    }

    public final void initView(){
        setBackgroundResource(R.drawable.scenesdk_web_activity_common_web_task_view_bg);
        LayoutInflater.from(getContext()).inflate(R.layout.scenesdk_web_activity_common_webview_task_view, this, true);
        descriptionView = findViewById(R.id.webview_task_view_description);
        progressView = findViewById(R.id.webview_task_view_proress_view);
        redEnvelopeBigParent = findViewById(R.id.webview_task_view_red_envelope_big_parent);
        rewardAmountView = findViewById(R.id.webview_task_view_rewardamount);
        rewardItemView = findViewById(R.id.webview_task_view_rewarditem);
        rewardGroup = findViewById(R.id.webview_task_view_gifview_group);
        gifView = findViewById(R.id.webview_task_view_gifview);
        redEnvelopeSmall = findViewById(R.id.webview_task_view_red_envelope_small);
        netController = new WebViewNetController(getContext());
        descriptionView.setText(Html.fromHtml(StringDecoder.decode("")));

        // A failure to load the GIF is caught and printed, so the panel still builds without the
        // animated star.
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.scenesdk_webview_task_view_star);
            gifView.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If submitTask already ran, the request goes out now; otherwise submitTask sends it when
        // it runs.
        progressView.setCompleRunnable(new Runnable() {
            @Override
            public void run() {
                progressDone = true;
                if (submitted){
                    requestAward();
                }
            }
        });
        elapsedMillis = 5000;
        // Animates from 0 to 17 over 2000 ms, with ProgressTickListener receiving this view.
        ValueAnimator animator = ObjectAnimator.ofFloat(0, 17);
        animator.setDuration(2000);
        animator.addUpdateListener(new ProgressTickListener(this));
        animator.start();
    }

    private void setProgress(int progress){
        progressView.setProgressWithAnim(progress);
    }


    public final void requestAward(){
        // Only a displayed award blocks further requests; failed or empty responses leave the flag
        // false, so the request can repeat.
        if (awardShown){
            return;
        }
        AwardPostCallback callback = new AwardPostCallback() {
            @Override
            public void accept(Object o) {
                ((AwardRequester) o).subscribe(new AwardSuccessCallback(WebTaskView.this), new AwardFailCallback(WebTaskView.this));
            }
        };
        // When the post completes, the callback treats the result as an AwardRequester and
        // subscribes success and failure handlers bound to this view.
        netController.post(netController.getTag(), StringDecoder.decode(""), Award.class, null, callback);
    }



    public void submitTask(){
        if (submitted){
            return;
        }
        submitted = true;
        if (progressDone){
            requestAward();
        }
    }

    /**
     * 按经过的时间推进浏览进度，网络恢复后重新请求奖励
     */
    public void advanceProgress(long progressAdvanceInMillis) {
        // The retry check comes before the progressDone return, so it still runs after progress
        // has finished.
        if (waitingNetwork){
            //网络恢复后重新请求奖励
            boolean connected = NetUtil.isNetworkConnected(getContext());
            if (connected){
                waitingNetwork = false;
                requestAward();
            }
        }
        if (progressDone) {
            return;
        }
        // Starting from 5000, adding 1000 gives 6000, which is 30%; the total is clamped at 20000
        // (100%), and the int cast truncates, so 19990 gives 99.
        elapsedMillis += progressAdvanceInMillis;
        if (elapsedMillis > TOTAL_DURATION_MS) {
            elapsedMillis = TOTAL_DURATION_MS;
        }

        int progressInt = (int) (elapsedMillis * 1.0 / TOTAL_DURATION_MS * 100);
        setProgress(progressInt);
    }

    public static void showAward(WebTaskView view, Award award){
        // An over-limit award is reported, but display still goes on.
        if (award.isAwardMoreThanLimit()){
            AwardLimitReporter.report();
        }
        int awardCoin  = award.getAwardCoin();
        String coinName = award.getCoinName();
        // With zero coins or an empty name nothing is shown and awardShown stays false.
        if (awardCoin == 0 || TextUtils.isEmpty(coinName)){
            return;
        }
        view.awardShown = true;
        view.rewardGroup.setVisibility(VISIBLE);
        view.rewardAmountView.setText(String.format(Locale.CHINA, StringDecoder.decode(""), awardCoin));
        view.rewardItemView.setText(coinName);

        // Animates from 0 to 1 over 500 ms, with RewardAnimatorUpdateListener receiving the view.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(new RewardAnimatorUpdateListener(view));
        animator.start();

        ToastUtils.showSingleToast(view.getContext(), String.format(Locale.CHINA, StringDecoder.decode(""), awardCoin, coinName));
    }
}
