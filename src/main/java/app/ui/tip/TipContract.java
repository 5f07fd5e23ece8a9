/*
 * Defines the view and presenter pair for tips. TipView receives tips, errors, messages and
 * loading state. TipPresenter, a BasePresenter over TipView, exposes the current tip and its
 * availability as RxJava Observables and handles the user's actions on tips.
 */
package app.ui.tip;

import app.base.BasePresenter;
import app.base.BaseView;

import com.dorvono.peppersdk.model.users.Tip;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TipContract {
    interface TipView extends BaseView {
        void showTip(@NotNull Tip tip);

        void showTipDetails(@NotNull Tip tip);

        void showError(@NotNull String error);

        /**
         * Unlike showError, the message may be null.
         */
        void showMessage(@Nullable String message);

        void setLoading(boolean state);

        void hideLoading();
    }

    abstract class TipPresenter extends BasePresenter<TipView> {
        @NotNull
        public abstract Observable<Tip> observeTip();

        @NotNull
        public abstract Observable<Boolean> observeTipAvailable();

        public abstract void setTip(@NotNull Tip tip);

        public abstract void onTipClicked();
        public abstract void onTipSelected(@NotNull Tip tip);
        public abstract boolean isTipShown();

        public abstract void onTipDismissed();
    }
}
