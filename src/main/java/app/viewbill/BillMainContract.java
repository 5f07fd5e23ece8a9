/*
 * Declares the bill screen's view and presenter contract; the presenter offers load, refresh and
 * pay actions, plus Observable streams for loading and submitting state, bill lists, overdue and
 * historical items, payments, whether paying is allowed, and the balance.
 */
package app.viewbill;

import app.base.BasePresenter;
import app.base.BaseView;

import bh.l_2;

import menu.PaymentItem;

import io.reactivex.Observable;

import java.util.List;

public interface BillMainContract {
    interface View extends BaseView {

    }

    /**
     * An abstract class rather than an interface, so it can extend BasePresenter<View> and give
     * start() an empty default that subclasses may override.
     */
    abstract class Presenter extends BasePresenter<View> {
        /** Starts with the screen; the bill screen's own presenter loads the order. */
        public void start() { }

        public abstract void loadBills();

        public abstract void refreshBills();

        public abstract void payBill();

        @l_2
        public abstract Observable<Boolean> observeBillsLoading();

        @l_2
        public abstract Observable<Boolean> observeSubmitting();

        @l_2
        public abstract Observable<List<PaymentItem>> observeBills();

        @l_2
        public abstract Observable<Boolean> observeCanPay();

        @l_2
        public abstract Observable<List<PaymentItem>> observeOverdue();

        @l_2
        public abstract Observable<List<PaymentItem>> observeHistory();

        @l_2
        public abstract Observable<List<PaymentItem>> observePayments();

        @l_2
        public abstract Observable<Double> observeBalance();
    }
}
