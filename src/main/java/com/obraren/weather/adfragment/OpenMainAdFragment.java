/*
 * Shows a banner ad inside this fragment's container and removes the fragment once the ad ends,
 * fails, is clicked or is closed. lazyFetchData looks up the container, and onVisible then calls
 * loadAd unless ads are disabled. loadAd builds an ad worker bound to that container and starts
 * loading; the listener shows the ad once it has loaded, and each ending callback removes the
 * fragment through closeFragment. onDestroy releases the worker.
 */
package com.obraren.weather.adfragment;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;

import unnamed.StringDecoder;
import unnamed.NetworkUtils;
import unnamed.SimpleAdListener;

public class OpenMainAdFragment extends LayoutBaseFragment {

    public static final int DEFAULT_STATE = 0;

    /**
     * Kept so the load callback can show the ad and onDestroy can release it; each loadAd call
     * replaces it.
     */
    public AdWorker adWorker;
    public FrameLayout adContainer;

    @Override
    public int getLayoutId() {
		return R.layout.activity_common_container;
    }

    @Override
    public void lazyFetchData() {
        // Until this lookup runs, onVisible sees a null container and loads nothing.
        adContainer = rootView.findViewById(R.id.fragment_container);

	}

    @Override
    public void onVisible() {
        shown = true;

        if (!NetworkUtils.isAdDisabled()) {
            if (adContainer != null) {
                loadAd(adContainer, StringDecoder.decode(""));
            }
        }

	}

    /**
     * Only sets up the request and starts loading; the ad appears later, when onAdLoaded calls
     * show.
     */
    public final void loadAd(ViewGroup containerView, String adId) {
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(containerView);
        adWorker = new AdWorker(getActivity(), new SceneAdRequest(adId), adWorkerParams, new SimpleAdListener() {
            /**
             * 广告加载
             */
            @Override
            public void onAdLoaded() {

				getSceneId(OpenMainAdFragment.this);
				StringDecoder.decode("");
				// Showing is left to this callback, so nothing is displayed before loading
				// completes.
				if (adWorker != null) {
                    adWorker.show(getActivity());
                }

			}

            /**
             * 广告展示
             */
            @Override
            public void onAdShowed() {

				getSceneId(OpenMainAdFragment.this);
				StringDecoder.decode("");

			}

            /**
             * 广告点击
             */
            @Override
            public void onAdClicked() {

				getSceneId(OpenMainAdFragment.this);
				StringDecoder.decode("");

				// A click ends the fragment the same way a close, finish or failure does.
				closeFragment(OpenMainAdFragment.this);
			}

            /**
             * 广告关闭
             */
            @Override
            public void onAdClosed() {

				getSceneId(OpenMainAdFragment.this);
				StringDecoder.decode("");
				closeFragment(OpenMainAdFragment.this);
			}

            /**
             * 结束播放
             */
            @Override
            public void onVideoFinish() {

				getSceneId(OpenMainAdFragment.this);
				StringDecoder.decode("");
				closeFragment(OpenMainAdFragment.this);
			}

            /**
             * 广告展示失败
             */
            @Override
            public void onAdShowFailed() {

				getSceneId(OpenMainAdFragment.this);
				StringDecoder.decode("");
				closeFragment(OpenMainAdFragment.this);
			}

            @Override
            public void onAdFailed(String message) {

				getSceneId(OpenMainAdFragment.this);
				StringDecoder.decode("");
				closeFragment(OpenMainAdFragment.this);
			}
        });

        // Called after the assignment above, so adWorker is already set when any callback fires.
        adWorker.load();

	}

    /**
     * Does nothing when getFragmentManager returns null. commitAllowingStateLoss lets the removal
     * go through even after the host has saved its state, where a plain commit would throw.
     */
    public static void closeFragment(OpenMainAdFragment fragment) {

		FragmentManager fragmentManager = fragment.getFragmentManager();
		if (fragmentManager != null) {
			fragmentManager.beginTransaction()
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
					.remove(fragment)
					.commitAllowingStateLoss();
		}

	}

    /**
     * 返回的是false，表示不处理该事件，交给其他Fragment或者父类
     * 反之，则自己处理
     */
    @Override
    public boolean onBackPressed() {

		// Always false, so the back press is handed on to other handlers.
		return false;
	}

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when loadAd never ran, because ads were disabled or the container was missing.
        if (adWorker != null) {
            adWorker.destroy();
        }

	}

    public static String getSceneId(OpenMainAdFragment fragment){
        String sceneId = fragment.sceneId;

        return sceneId;
    }

    public static AdWorker getAdWorker(OpenMainAdFragment fragment){
        AdWorker mWorker = fragment.adWorker;

        return mWorker;
    }

}
