package login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BasePresenter;
import app.base.BaseView;

import app.util2.CredentialUtils;

/**
 * Contract between the login screen and its presenter.
 */
public interface LoginContract {

    interface LoginView extends BaseView {
        void showError(@NonNull String error);

        void showLoading();

        void hideLoading();

        void showMessage(@NonNull String error);

        void navigateTo(@NonNull String route);

        void showInfo(@NonNull String info);
    }

    abstract class LoginPresenter extends BasePresenter<LoginView> {
        public abstract void setCredentials(@NonNull String accountId, @Nullable String userPassword);

        public abstract void setUsername(@NonNull final String userName);

        public abstract void setPassword(@Nullable final String userPassword);

        @Nullable
        public abstract String getErrorMessage();

        @NonNull
        public abstract CredentialUtils.AuthRequest getAuthRequest();

        public abstract boolean isRemembered();
    }
}
