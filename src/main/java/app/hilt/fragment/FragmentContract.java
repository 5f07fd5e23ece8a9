/*
 * Presenter and view contract for a login form. The presenter receives the entered code and
 * password, a credential flag change and a title request. The view shows an incomplete form, a
 * signed-in state or a message.
 */
package app.hilt.fragment;

import app.base.BasePresenter;
import app.base.BaseView;

import nullness.NonNull2;
import nullness.Nullable2;

public interface FragmentContract {

    abstract class Presenter extends BasePresenter<View2> {

        public abstract void onDataChanged(@NonNull2 String code, @NonNull2 String password);

        public abstract void onFlagChanged(@NonNull2 String credential, boolean hasVerification);

        public abstract @Nullable2 String getTitle();
    }

    interface View2 extends BaseView {
        void showFormIncomplete();
        void showSignedIn();

        void showMessage(@NonNull2 String message, boolean finish);
    }
}
