/*
 * Static generic helpers over PagingData. Each one forwards its arguments in a single call to b_2
 * or c_2 and returns that result unchanged, with no state of its own. The scheduler and v0_2
 * helpers call b_2 and return Flowable or Observable streams; the per-item helpers call c_2 and
 * return a new PagingData.
 */
package app.paging.rx;

import J1.v0_2;
import androidx.paging.PagingData;

import Ne.i_2;

import O1.b_2;
import O1.c_2;

import Oe.o_2;

import bh.l_2;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import k.j_2;

import kotlin.jvm.functions.Function1;

import xf.A0_2;
import xf.S_2;

public final class PagingRxExtensions {
    /**
     * Returns a stream of PagingData values that is tied to the given scheduler.
     */
    @A0_2
    @l_2
    public static final <T> Flowable<PagingData<T>> flowableWithScheduler(@l_2 Flowable<PagingData<T>> $this$flowableWithScheduler, @l_2 S_2 scheduler) {
        return b_2.a($this$flowableWithScheduler, scheduler);
    }

    @A0_2
    @l_2
    public static final <T> Observable<PagingData<T>> observableWithScheduler(@l_2 Observable<PagingData<T>> $this$observableWithScheduler, @l_2 S_2 scheduler) {
        return b_2.b($this$observableWithScheduler, scheduler);
    }

    /**
     * The predicate answers for each item with a Single<Boolean> rather than a plain boolean.
     */
    @i_2(name = "filter")
    @l_2
    @j_2
    public static final <T> PagingData<T> filter(@l_2 PagingData<T> $this$filterAsync, @l_2 Function1<? super T, ? extends Single<Boolean>> predicate) {
        return c_2.a($this$filterAsync, predicate);
    }

    /**
     * For each item the transform yields a Single holding an Iterable of R.
     */
    @i_2(name = "flatMap")
    @l_2
    @j_2
    public static final <T, R> PagingData<R> flatMap(@l_2 PagingData<T> $this$flatMapAsync, @l_2 Function1<? super T, ? extends Single<Iterable<R>>> transform) {
        return c_2.b($this$flatMapAsync, transform);
    }

    /**
     * Turns a v0_2 into a stream of PagingData values; the Key type does not appear in the result.
     */
    @l_2
    public static final <Key, Value> Flowable<PagingData<Value>> cachedFlowable(@l_2 v0_2<Key, Value> $this$flowable) {
        return b_2.c($this$flowable);
    }

    /**
     * Observable counterpart of cachedFlowable, forwarded to b_2.d instead of b_2.c.
     */
    @l_2
    public static final <Key, Value> Observable<PagingData<Value>> cachedObservable(@l_2 v0_2<Key, Value> $this$observable) {
        return b_2.d($this$observable);
    }

    /**
     * The factory receives two T values and returns a Maybe of R; because T extends R, the
     * original items and the produced values can share the PagingData<R> result.
     */
    @i_2(name = "insertSeparators")
    @l_2
    @j_2
    public static final <T extends R, R> PagingData<R> insertSeparators(@l_2 PagingData<T> $this$insertSeparatorsAsync, @l_2 o_2<? super T, ? super T, ? extends Maybe<R>> separatorFactory) {
        return c_2.c($this$insertSeparatorsAsync, separatorFactory);
    }

    @i_2(name = "map")
    @l_2
    @j_2
    public static final <T, R> PagingData<R> map(@l_2 PagingData<T> $this$mapAsync, @l_2 Function1<? super T, ? extends Single<R>> transform) {
        return c_2.d($this$mapAsync, transform);
    }
}
