package app.auth.googlesignup;

import Cf.U_2;

import app.base.BasePresenter;
import app.base.BaseView;

import bh.l_2;

import java.util.Date;

/**
 * Sign-up confirmation contract. The presenter exposes form state and setters, and the view only
 * shows progress and errors.
 */
public interface SignUpContract {
    abstract class Presenter extends BasePresenter<View2> {
        @l_2
        public abstract Cf.i_2<Boolean> getTermsStatus();

        @l_2
        public abstract U_2<Date> getBirthday();

        @l_2
        public abstract Cf.i_2<Boolean> getMarketingOptIn();

        @l_2
        public abstract Cf.i_2<Boolean> getNewsletterOptIn();

        /**
         * Form state changes go through these setters, and submit() takes no arguments.
         */
        public abstract void setTermsAccepted(boolean isAccepted);

        public abstract void setBirthday(@l_2 Date birthday);

        public abstract void setReferralCode(@l_2 String referralCode);

        public abstract void submit();
    }

    interface View2 extends BaseView {
        void showProgress();

        void showError(@l_2 String error);
    }
}
