package com.obraren.weather.holder.realtime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import unnamed.RealtimeNavigateConsumer;

/**
 * The realtime weather card: its taps open the realtime detail page with the card's two values.
 */
public class FoisonHuaweiRealtimeHolder extends RecyclerView.ViewHolder {
    public String firstValue;
    public String secondValue;

    public FoisonHuaweiRealtimeHolder(View itemView) {
        super(itemView);
        Observable.create(emitter -> itemView.setOnClickListener(emitter::onNext))
                .subscribe(new RealtimeNavigateConsumer(this));
    }
}
