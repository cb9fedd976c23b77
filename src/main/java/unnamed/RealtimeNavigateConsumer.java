/*
 * RxJava consumer that, for any emitted value, opens a routed page with the holder's two values as
 * string extras and then logs an analytics event. The emitted value itself is ignored.
 */
package unnamed;


import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.holder.realtime.FoisonHuaweiRealtimeHolder;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RealtimeNavigateConsumer implements Consumer {
    public final FoisonHuaweiRealtimeHolder holder;

    @Override
    public final void accept(Object value) {
        // Throws before navigation starts if no holder was supplied.
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        // Builds the route, attaches both extras and launches it in one chain.
        ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), holder.firstValue).withString(StringDecoder.decode(""), holder.secondValue).navigation();
        AnalyticsTracker.track(TextFormatUtils.checkAndReturnSecond("", ""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public RealtimeNavigateConsumer(FoisonHuaweiRealtimeHolder holder) {
        this.holder = holder;
    }
}
