/*
 * Declares the presenter and view pair for the action details screen. The presenter exposes
 * connection state, actions, messages, locations and scanning as Observables, and supplies fixed
 * title text. It also accepts startTracking and performAction. The view side only has to show a
 * dialog with a title and message.
 */
package ui.actiondetails;

import app.base.BasePresenter;
import app.base.BaseView;

import app.disposable.Optional;

import bh.l_2;

import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.locations.Location;

import io.reactivex.Observable;

import androidx.annotation.StringRes;

public interface ControlContract {
    abstract class ControlPresenter extends BasePresenter<ControlView>{

        public abstract @l_2 Observable<Boolean> isConnected();

        public abstract @l_2 Observable<Action> actions();

        public abstract @l_2 Observable<String> messages();

        public abstract @l_2 String title();

        public abstract @l_2 String subtitle();

        public abstract @StringRes int titleResId();

        public abstract @l_2 Observable<Optional<Location>> locations();

        public abstract @l_2 Observable<Boolean> isScanning();

        public abstract void startTracking();

        public abstract void performAction(@l_2 Action action);

    }

    interface ControlView extends BaseView {

        void showDialog(@l_2 String title,@l_2 String message);
    }
}
