/*
 * Shared RxJava transformers for network calls: each subscribes on the io scheduler, delivers on
 * the Android main thread, and converts any error through RestErrorUtils before it reaches the
 * subscriber. The response variant first turns non-2xx Retrofit responses into errors and then
 * reuses the Single transformer, so those errors are converted too.
 */
package rx;

import com.dorvono.peppersdk.model.error.RestError;

import retrofit2.Response;

import app.util.RestErrorUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {




    /**
     * Raw-typed and shared, so one instance serves every element type, and the generic getters
     * below hand it out through an unchecked conversion.
     */
    public static final SingleTransformer singleTransformer = single ->
            single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Function<Throwable, SingleSource>) throwable -> Single.error(RestErrorUtils.convertHttpException(throwable)));


    public static final ObservableTransformer observableTransformer = observable ->
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Function<Throwable, ObservableSource>) throwable -> Observable.error(RestErrorUtils.convertHttpException(throwable)));


    public static final MaybeTransformer maybeTransformer = maybe ->
            maybe.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Function<Throwable, MaybeSource>) throwable -> Maybe.error(RestErrorUtils.convertHttpException(throwable)));


    public static final CompletableTransformer completableTransformer = completable ->
            completable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(throwable -> Completable.error(RestErrorUtils.convertHttpException(throwable)));



    public static  CompletableTransformer getCompletableTransformer() {
        return completableTransformer;
    }

    public static  <T> MaybeTransformer<T,T> getMaybeTransformer() {
        return maybeTransformer;
    }

    public static <T> ObservableTransformer<T,T> getObservableTransformer() {
        return observableTransformer;
    }

    /**
     * The status check sits upstream of the composed transformer, so the error built for a
     * rejected response still passes through convertHttpException and reaches the subscriber on
     * the main thread.
     */
    public static  <T> SingleTransformer<Response<T>, Response<T>> getSingleResponseTransformer() {
        return (single) ->
                single.flatMap((Function<Response<T>, SingleSource<Response<T>>>) response ->  responseToSingle(response))
                .compose(getSingleTransformer());
    }


    public static  <T> SingleTransformer<T,T> getSingleTransformer() {
        return singleTransformer;
    }


    /**
     * Unlike the shared transformers, this builds a new transformer on each call so that the
     * requested RestError subtype can be handed to the converter.
     */
    public static  <T>  SingleTransformer<T,T> getRestErrorTransformer(Class<? extends RestError> errorType) {
        return (single) ->
                single.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext((Function<Throwable, SingleSource<T>>) throwable -> {
                            return Single.error(RestErrorUtils.convertHttpException(throwable, errorType));
                        });
    }

    private static <T> SingleSource<Response<T>> responseToSingle(Response<T> response) {
        // Only codes 200 through 299 pass: 204 is emitted as is, while 300 or 404 becomes the
        // error that parseError builds from the response.
        if (response.code() >= 200 && response.code() < 300){
            return Single.just(response);
        } else {
            return Single.error(RestErrorUtils.parseError(response));
        }
    }

}
