package unnamed;

import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.holder.realtime.FoisonHuaweiRealtimeHolder;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RealtimeNavigateConsumer implements Consumer {
    public final FoisonHuaweiRealtimeHolder holder;

    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), holder.firstValue).withString(StringDecoder.decode(""), holder.secondValue).navigation();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        AnalyticsTracker.track(TextFormatUtils.checkAndReturnSecond("", ""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public RealtimeNavigateConsumer(FoisonHuaweiRealtimeHolder holder) {
        this.holder = holder;
    }
}
