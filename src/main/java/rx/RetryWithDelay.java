/*
 * Retry handler for RxJava's retryWhen: each upstream error either becomes a timer that
 * resubscribes after a fixed delay, or is passed on once the retry budget is spent.
 */
package rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {


    public final int maxRetries;
    public final int delayMillis;
    public int retryCount;


    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }


    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
        return observable
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public Observable<?> apply(final Throwable throwable) {
                        // The count is pre-incremented and kept on the instance, so with
                        // maxRetries 3 the first two errors retry and the third is emitted; it
                        // also carries over to any later stream that uses the same instance.
                        if (++retryCount < maxRetries) {
                            return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                        }

                        return Observable.error(throwable);
                    }
                });
    }
}
