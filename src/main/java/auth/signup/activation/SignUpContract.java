/*
 * Contract between the activation screen and its presenter. The view shows a prompt for a required
 * code, hides the keyboard or shows an error. The presenter takes entered codes, resends them and
 * exposes a resend countdown.
 */
package auth.signup.activation;

import app.base.BasePresenter;
import app.base.BaseView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.StateFlow;

public interface SignUpContract {


    interface SignUpView extends BaseView {

        void showCodeRequired();

        void hideKeyboard();

        void showError(@NonNull String message);

    }

    abstract class SignUpPresenter extends BasePresenter<SignUpView> {


        public abstract void enterCode(@NonNull String code);

        @Nullable
        public abstract String getCredential();


        /**
         * As a StateFlow, the countdown always holds a current Long for new collectors.
         */
        @NonNull
        public abstract StateFlow<Long> getResendCountdown();

        public abstract void resendCode();

    }

}
