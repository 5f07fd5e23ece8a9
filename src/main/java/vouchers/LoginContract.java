package vouchers;

import app.base.BasePresenter;
import app.base.BaseView;

import bh.l_2;

/**
 * Voucher screen contract. Unlike the sign-up view, this view can also hide its progress.
 */
public interface LoginContract {
    abstract class Presenter extends BasePresenter<View2> {
        public abstract void showMessage(@l_2 String message);
    }

    interface View2 extends BaseView {
        void showProgress();

        void hideProgress();

        void showError(@l_2 String error);
    }
}
