package app.auth.googlesignup;

import kotlinx.coroutines.flow.StateFlow;

import app.base.BasePresenter;
import app.base.BaseView;

import androidx.annotation.NonNull;

import java.util.Date;
import kotlinx.coroutines.flow.Flow;

/**
 * Sign-up confirmation contract. The presenter exposes form state and setters, and the view only
 * moves on once signed up and shows errors.
 */
public interface SignUpContract {
    abstract class Presenter extends BasePresenter<View2> {
        @NonNull
        public abstract Flow<Boolean> getBirthdateVisible();

        @NonNull
        public abstract StateFlow<Date> getBirthday();

        @NonNull
        public abstract Flow<Boolean> getSubmitEnabled();

        @NonNull
        public abstract Flow<Boolean> getReferralVisible();

        /**
         * Form state changes go through these setters, and submit() takes no arguments.
         */
        public abstract void setMarketingConsent(boolean consent);

        public abstract void setBirthday(@NonNull Date birthday);

        public abstract void setReferralCode(@NonNull String referralCode);

        public abstract void submit();
    }

    interface View2 extends BaseView {
        void onSignedUp();

        void showError(@NonNull String error);
    }
}
