package auth.signup.activation;

import app.base.BasePresenter;
import app.base.BaseView;

import nullness.NonNull2;
import nullness.Nullable2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Pairs the activation view with its presenter, which BasePresenter ties to SignUpView.
 */
public interface SignUpContract {


    interface SignUpView extends BaseView {

        void onSubmit();

        void hideKeyboard();

        void showError(@NonNull2 String message);

    }

    abstract class SignUpPresenter extends BasePresenter<SignUpView> {


        public abstract void setMessage(@NonNull2 String message);

        /**
         * May return null; callers must check.
         */
        @Nullable2
        public abstract String getErrorMessage();


        @NonNull2
        public abstract StateFlow<Long> getValueStream();

        public abstract void onRetry();

    }

}
