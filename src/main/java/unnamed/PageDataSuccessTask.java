package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;

public final class PageDataSuccessTask implements Runnable {
    public final IResponse responder;
    public final WPageDataBean data;

    @Override
    public final void run() {
        this.responder.onSuccess(this.data);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public PageDataSuccessTask(IResponse responder, WPageDataBean data) {
        this.responder = responder;
        this.data = data;
    }
}
