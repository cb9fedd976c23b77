/*
 * Adapts an RxJava stream of province lists to the view-model callback. Loading is switched on at
 * subscription and off on completion or error. Each emitted list is passed on, and an error
 * forwards its message.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the loading of the provinces (see CityInfoSource) to the city search's view model.
 */
public final class CityInfoObserver implements Observer<List<CityInfo>> {

    private final ViewModelCallback callback;

    public CityInfoObserver(CityInfoRepository repository, ViewModelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        callback.onLoading(true);
    }

    @Override
    public void onNext(List<CityInfo> provinces) {
        callback.onProvinces(provinces);
    }

    @Override
    public void onError(Throwable e) {
        // Loading is turned off before the error is reported.
        callback.onLoading(false);
        callback.onError(e.getMessage());
    }

    @Override
    public void onComplete() {
        callback.onLoading(false);
    }
}
