/*
 * Declares the onboarding view's progress and message calls and the presenter base, whose
 * subclasses must implement onReset.
 */
package onboarding;

import app.base.BasePresenter;
import app.base.BaseView;

import androidx.annotation.NonNull;

public interface OnboardingContracts {
	interface OnboardingView extends BaseView{
		void showProgress();

		void showMessage(@NonNull String message);

		void hideProgress();
	}

	abstract class OnboardingViewModelBase extends BasePresenter<OnboardingView> {

		public abstract void onReset();
	}
}
