/*
 * Emits the provinces read from a CityInfoRepository to each subscriber as one list, then
 * completes; the read runs synchronously inside subscribe, on whatever scheduler the Observable is
 * subscribed on.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Reads the provinces from the city table for an Observable.
 */
public final class CityInfoSource implements ObservableOnSubscribe<List<CityInfo>> {

    private final CityInfoRepository repository;

    public CityInfoSource(CityInfoRepository repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(ObservableEmitter<List<CityInfo>> emitter) {
        emitter.onNext(repository.getProvinces());
        emitter.onComplete();
    }
}
