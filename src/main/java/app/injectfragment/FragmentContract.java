package app.injectfragment;

import app.base.BasePresenter;
import app.base.BaseView;

/**
 * Pairs a marker view with a presenter that receives day, month and year as separate ints.
 */
public interface FragmentContract {

    interface FragmentView extends BaseView {
    }

    abstract class FragmentPresenter extends BasePresenter<FragmentContract.FragmentView> {
        public abstract void onDobSubmitted(int day, int month, int year);
        public abstract boolean isDobValid(int day, int month, int year);
    }

}
