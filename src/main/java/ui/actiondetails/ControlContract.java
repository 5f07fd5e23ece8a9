package ui.actiondetails;

import app.base.BasePresenter;
import app.base.BaseView;

import app.disposable.Optional;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.locations.Location;

import io.reactivex.Observable;

import androidx.annotation.StringRes;

/**
 * ControlModule maps ControlView to ActionDetailsFragment and ControlPresenter to
 * ActionDetailsPresenter.
 */
public interface ControlContract {
    abstract class ControlPresenter extends BasePresenter<ControlView>{

        public abstract @NonNull Observable<Boolean> isConnected();

        public abstract @NonNull Observable<Action> actions();

        public abstract @NonNull Observable<String> messages();

        public abstract @NonNull String title();

        public abstract @NonNull String subtitle();

        public abstract @StringRes int titleResId();

        /**
         * Items are wrapped in Optional because RxJava 2 Observables cannot emit null.
         */
        public abstract @NonNull Observable<Optional<Location>> locations();

        public abstract @NonNull Observable<Boolean> isScanning();

        public abstract void startTracking();

        public abstract void performAction(@NonNull Action action);

    }

    interface ControlView extends BaseView {

        void showDialog(@NonNull String title,@NonNull String message);
    }
}
