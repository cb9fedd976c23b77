/*
 * Callback that casts its result to Throwable and prints the stack trace; the header view passed
 * in is not stored.
 */
package unnamed;

import com.obraren.common.view.refreshlayout.CommonSmartRefreshHeaderView;

public class RefreshErrorHandler implements ResultCallback {
    public RefreshErrorHandler(CommonSmartRefreshHeaderView commonSmartRefreshHeaderView) {
    }

    @Override
    public void onResult(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
