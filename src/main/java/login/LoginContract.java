package login;

import bh.l_2;
import bh.m_2;

import app.base.BasePresenter;
import app.base.BaseView;

import app.util2.CredentialUtils;

/**
 * Contract between the login screen and its presenter.
 */
public interface LoginContract {

    interface LoginView extends BaseView {
        void showError(@l_2 String error);

        void showLoading();

        void hideLoading();

        void showMessage(@l_2 String error);

        void navigateTo(@l_2 String route);

        void showInfo(@l_2 String info);
    }

    abstract class LoginPresenter extends BasePresenter<LoginView> {
        public abstract void setCredentials(@l_2 String accountId, @m_2 String userPassword);

        public abstract void setUsername(@l_2 final String userName);

        public abstract void setPassword(@m_2 final String userPassword);

        @m_2
        public abstract String getErrorMessage();

        @l_2
        public abstract CredentialUtils.AuthRequest getAuthRequest();

        public abstract boolean isRemembered();
    }
}
