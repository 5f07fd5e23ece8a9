// Stand-in for androidx.paging:paging-rxjava2's RxPagingSource (not served): a PagingSource whose pages
// come from an RxJava Single.
package androidx.paging.rxjava2;

import androidx.paging.PagingSource;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx2.RxAwaitKt;

/** Loads each page by subscribing to {@link #loadSingle} and waiting for its result. */
public abstract class RxPagingSource<Key, Value> extends PagingSource<Key, Value> {

    public abstract Single<LoadResult<Key, Value>> loadSingle(LoadParams<Key> params);

    @Override
    public final Object load(LoadParams<Key> params, Continuation<? super LoadResult<Key, Value>> continuation) {
        return RxAwaitKt.await(loadSingle(params), continuation);
    }
}
