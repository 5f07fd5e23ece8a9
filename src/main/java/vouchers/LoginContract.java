/*
 * Declares the single redeem action of the voucher presenter and the three view callbacks the
 * screen reports through.
 */
package vouchers;

import app.base.BasePresenter;
import app.base.BaseView;

import bh.l_2;

/**
 * Voucher screen contract.
 */
public interface LoginContract {
    abstract class Presenter extends BasePresenter<View2> {
        public abstract void redeem(@l_2 String voucherCode);
    }

    interface View2 extends BaseView {
        void showRedeemed();

        void showGenericError();

        void showError(@l_2 String error);
    }
}
