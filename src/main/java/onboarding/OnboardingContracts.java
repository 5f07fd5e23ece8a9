package onboarding;

import app.base.BasePresenter;
import app.base.BaseView;

import bh.l_2;

public interface OnboardingContracts {
	interface OnboardingView extends BaseView{
		void showProgress();

		void showMessage(@l_2 String message);

		void hideProgress();
	}

	/**
	 * Each subclass must supply onReset. GoogleSignInAction is bound as this type.
	 */
	abstract class OnboardingViewModelBase extends BasePresenter<OnboardingView> {

		public abstract void onReset();
	}
}
