package app.injectfragment;

import app.base.BasePresenter;
import app.base.BaseView;

/**
 * Pairs a marker view with a presenter that receives year, month and day as separate ints.
 */
public interface FragmentContract {

    interface FragmentView extends BaseView {
    }

    abstract class FragmentPresenter extends BasePresenter<FragmentContract.FragmentView> {
        public abstract void onStateChanged(int year, int month, int day);
        public abstract boolean onRequestChange(int year, int month, int day);
    }

}
