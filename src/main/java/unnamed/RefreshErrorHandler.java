package unnamed;

import com.obraren.common.view.refreshlayout.CommonSmartRefreshHeaderView;

public class RefreshErrorHandler implements ResultCallback {
    public RefreshErrorHandler(CommonSmartRefreshHeaderView commonSmartRefreshHeaderView) {
    }

    @Override
    public void onResult(Object obj) {
        ((Throwable) obj).printStackTrace();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
