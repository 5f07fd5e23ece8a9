/*
 * Declares the login screen's view and presenter. The presenter takes credentials, continues a
 * pending sign-up and holds an optional prefilled credential. The view shows errors, info,
 * incomplete-form and pending-account states, or moves on after login or to sign-up.
 */
package login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BasePresenter;
import app.base.BaseView;

import app.util2.CredentialUtils;

public interface LoginContract {

    interface LoginView extends BaseView {
        void showError(@NonNull String error);

        void showFormIncomplete();

        void onLoggedIn();

        void showPendingAccount(@NonNull String pendingCredential);

        void openSignUp(@NonNull String pendingCredential);

        void showInfo(@NonNull String info);
    }

    abstract class LoginPresenter extends BasePresenter<LoginView> {
        /**
         * Per the annotations, userPassword may be null while accountId may not.
         */
        public abstract void setCredentials(@NonNull String accountId, @Nullable String userPassword);

        public abstract void continuePendingSignUp(@NonNull final String pendingCredential);

        public abstract void setPrefilledCredential(@Nullable final String credential);

        @Nullable
        public abstract String getPrefilledCredential();

        @NonNull
        public abstract CredentialUtils.AuthRequest getAuthRequest();

        public abstract boolean isRemembered();
    }
}
