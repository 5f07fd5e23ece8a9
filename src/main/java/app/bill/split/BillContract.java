/*
 * Declares how a view and its presenter talk to each other. The view has a single command,
 * close(). The presenter exposes its state as RxJava Observable streams: numeric values, counts,
 * boolean flags, and events. It takes commands such as setAmount, submit, reset, refresh and the
 * lifecycle calls start, pause and stop. BasePresenter<BillView> ties each presenter to this view
 * type, and every observe method is annotated as returning non-null.
 */
package app.bill.split;

import io.reactivex.Observable;

import app.base.BasePresenter;
import app.base.BaseView;

import org.jetbrains.annotations.NotNull;

import app.disposable.Optional;

/** @noinspection all*/
public interface BillContract {
  interface BillView extends BaseView {
    void close();
  }

  abstract class BillPresenter extends BasePresenter<BillView> {
    @NotNull
    public abstract Observable<Double> observeTotal();

    @NotNull
    public abstract Observable<Integer> observeCount();

    @NotNull
    public abstract Observable<Integer> observeItemCount();

    @NotNull
    public abstract Observable<Double> observeDiscount();

    @NotNull
    public abstract Observable<Double> observeTax();

    public abstract void reset();

    public abstract void refresh();

    @NotNull
    public abstract Observable<Boolean> observeLoading();

    public abstract void setAmount(double amount);

    public abstract void submit();

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    @NotNull
    public abstract Observable<Boolean> observeEnabled();

    @NotNull
    public abstract Observable<Boolean> observeVisible();

    @NotNull
    public abstract Observable<Boolean> observeSelected();

    @NotNull
    public abstract Observable<Boolean> observeChecked();

    /**
     * Each emission wraps a Double in the app's Optional, so an event can arrive with no value at
     * all.
     */
    @NotNull
    public abstract Observable<Optional<Double>> observeEvents();

    @NotNull
    public abstract Observable<Double> observeRate();
  }
}
