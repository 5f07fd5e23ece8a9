/*
 * Defines the home screen contract: a presenter with start, stop, state observation and release,
 * bound to a view that shows loading, content or error.
 */
package app.home.injection;

import app.base.BasePresenter;
import app.base.BaseView;

import bh.l_2;

import io.reactivex.Single;

public interface HomeContract {

    abstract class PresenterBase extends BasePresenter<ContractView> {
        public abstract void start();

        public abstract void stop();

        /**
         * Returns a single Boolean result for the state instead of a stream.
         */
        @l_2
        public abstract Single<Boolean> observeState();

        public abstract void release();
    }

    interface ContractView extends BaseView {
        void showLoading();

        void hideLoading();

        void showContent();

        void showError();
    }

}
