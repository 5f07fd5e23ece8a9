/*
 * Declares the bill screen's presenter and view pair: the presenter exposes loading, price, error,
 * visibility and item state as RxJava Observables, and takes three commands that change that
 * state.
 */
package app.bill;

import app.checkout.SplittableOrderItem;

import app.base.BasePresenter;
import app.base.BaseView;

import bh.l_2;

import io.reactivex.Observable;

import java.util.List;

public interface BillContract {

    /**
     * Abstract class rather than interface so implementations also inherit BasePresenter behaviour
     * bound to this contract's View.
     */
    abstract class Presenter extends BasePresenter<View> {

        @l_2
        public abstract Observable<Boolean> observeLoading();

        @l_2
        public abstract Observable<Double> observePrice();

        @l_2
        public abstract Observable<List<String>> observeErrors();

        @l_2
        public abstract Observable<Boolean> observeVisibility();

        @l_2
        public abstract Observable<List<SplittableOrderItem>> observeItems();

        public abstract void loadBill();

        /**
         * The chosen item arrives from the view; its effect is only observable through the streams
         * above.
         */
        public abstract void selectItem(@l_2 SplittableOrderItem selectedItem);

        public abstract void dismiss();
    }

    /**
     * Empty marker: the view needs nothing beyond BaseView.
     */
    interface View extends BaseView {

    }

}
