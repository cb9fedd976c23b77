/*
 * Runnable that delivers a page data bean to a response callback's onSuccess, so the success call
 * can be posted to whichever thread runs it.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;

public final class PageDataSuccessTask implements Runnable {
    public final IResponse responder;
    public final WPageDataBean data;

    @Override
    public final void run() {
        this.responder.onSuccess(this.data);
    }

    public PageDataSuccessTask(IResponse responder, WPageDataBean data) {
        this.responder = responder;
        this.data = data;
    }
}
