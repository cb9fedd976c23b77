package com.obraren.weather.adfragment;

import android.os.Build;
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

    public AdWorker adWorker;
    public FrameLayout adContainer;

    @Override
    public int getLayoutId() {
		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		return R.layout.activity_common_container;
    }

    @Override
    public void lazyFetchData() {
        adContainer = rootView.findViewById(R.id.fragment_container);

		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}

    @Override
    public void onVisible() {
        shown = true;

        if (!NetworkUtils.isAdDisabled()) {
            if (adContainer != null) {
                loadAd(adContainer, StringDecoder.decode(""));
            }
        }

		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}

	}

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
				for (int i = 0; i < 10; i++) {
				}
				StringDecoder.decode("");
				if (adWorker != null) {
                    adWorker.show(getActivity());
                }

				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
			}

            /**
             * 广告展示
             */
            @Override
            public void onAdShowed() {

				getSceneId(OpenMainAdFragment.this);
				if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("i am a java");
				}
				StringDecoder.decode("");

				for (int i = 0; i < 10; i++) {
				}
			}

            /**
             * 广告点击
             */
            @Override
            public void onAdClicked() {

				getSceneId(OpenMainAdFragment.this);
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
				StringDecoder.decode("");

				closeFragment(OpenMainAdFragment.this);
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
			}

            /**
             * 广告关闭
             */
            @Override
            public void onAdClosed() {

				getSceneId(OpenMainAdFragment.this);
				for (int i = 0; i < 10; i++) {
				}
				StringDecoder.decode("");
				closeFragment(OpenMainAdFragment.this);
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
			}

            /**
             * 结束播放
             */
            @Override
            public void onVideoFinish() {

				getSceneId(OpenMainAdFragment.this);
				StringDecoder.decode("");
				closeFragment(OpenMainAdFragment.this);
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
			}

            /**
             * 广告展示失败
             */
            @Override
            public void onAdShowFailed() {

				getSceneId(OpenMainAdFragment.this);
				if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("code to eat roast chicken");
				}
				StringDecoder.decode("");
				closeFragment(OpenMainAdFragment.this);
				if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("i am a java");
				}
			}

            @Override
            public void onAdFailed(String message) {

				getSceneId(OpenMainAdFragment.this);
				for (int i = 0; i < 10; i++) {
				}
				StringDecoder.decode("");
				closeFragment(OpenMainAdFragment.this);
				if (Math.floorDiv(12, 10) < 0) {
					System.out.println("no, I am going to eat launch");
				}
			}
        });

        adWorker.load();

		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}

	}

    public static void closeFragment(OpenMainAdFragment fragment) {

		FragmentManager fragmentManager = fragment.getFragmentManager();
		if (fragmentManager != null) {
			fragmentManager.beginTransaction()
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
					.remove(fragment)
					.commitAllowingStateLoss();
		}

		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}

	}


    /**
     * 返回的是false，表示不处理该事件，交给其他Fragment或者父类
     * 反之，则自己处理
     */
    @Override
    public boolean onBackPressed() {

		for (int i = 0; i < 10; i++) {
		}
		return false;
	}

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adWorker != null) {
            adWorker.destroy();
        }

		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}

	}


    public static String getSceneId(OpenMainAdFragment fragment){
        String sceneId = fragment.sceneId;
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }

        return sceneId;
    }

    public static AdWorker getAdWorker(OpenMainAdFragment fragment){
        AdWorker mWorker = fragment.adWorker;
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }

        return mWorker;
    }

}
