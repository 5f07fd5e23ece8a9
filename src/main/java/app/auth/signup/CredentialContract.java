/*
 * Pairs a sign-up view interface with an abstract view model: the view pushes the two credential
 * strings and the submit action in, and reads title, validity, loading, button state and error
 * text back as RxJava Observables.
 */
package app.auth.signup;

import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface CredentialContract {

    interface View extends BaseView {

    }

    abstract class ViewModel extends BasePresenter<View> {

        public abstract @NotNull Observable<String> getTitle();

        public abstract @NotNull Observable<Boolean> isSubmitEnabled();

        public abstract @NotNull Observable<Boolean> isLoading();

        public abstract @NotNull Observable<String> getErrorMessage();

        public abstract @NotNull Observable<Boolean> isCredentialValid();

        public abstract void updateCredential(@NotNull String credential);

        public abstract void updateSecondaryCredential(@NotNull String secondaryCredential);

        public abstract void submit();
    }
}
