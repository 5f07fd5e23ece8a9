package userdetails;

import reactive.Observable;

import app.base.BasePresenter;
import app.base.BaseView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import privacy.PrivacyOption;

import com.dorvono.peppersdk.model.users.User;

import java.util.Date;

import pepper.results.PepperResults;

/**
 * Contract pairing the profile presenter with the view it drives.
 */
public interface ProfileContract {

    /**
     * Presenter side: setters push form input, and the Observable getters expose state to the
     * view. None of the getters return null.
     */
    abstract class ProfileViewModel extends BasePresenter<ProfileView> {


        /**
         * Unlike the email and phone setters, this accepts null.
         */
        public abstract void setBirthDate(@Nullable Date date);
        public abstract void clearUser();
        public abstract void logout();
        public abstract void refresh();
        public abstract void setEmail(@NonNull String email);
        public abstract void setPhone(@NonNull String phone);
        public abstract void reload();
        @NonNull public abstract Observable<Boolean> isLoading();
        public abstract void clearForm();
        /**
         * Takes a PepperResults.UserResult, while the view side receives a PrivacyOption through
         * showPrivacy.
         */
        public abstract void setPrivacyOption(@NonNull PepperResults.UserResult privacyOption);
        @NonNull public abstract Observable<Boolean> isNotificationsEnabled();
        @NonNull public abstract Observable<Boolean> isEmailEnabled();
        @NonNull public abstract Observable<Boolean> isPhoneEnabled();
        @NonNull public abstract Observable<Boolean> isSmsEnabled();
        @NonNull public abstract Observable<User> getUser();
        @NonNull public abstract Observable<Date> getBirthDate();
        @NonNull public abstract Observable<String> getEmail();
        @NonNull public abstract Observable<String> getPhone();
        public abstract void loadProfile();

    }

    /**
     * View side: showPrivacy is the only method that accepts null.
     */
    interface ProfileView extends BaseView {
        void showName(@NonNull String name);
        void showBirthDate(@NonNull Date date);
        void showEmailError(@NonNull String string);
        void showPhone(@NonNull String phone);
        void showPrivacy(@Nullable PrivacyOption privacyOption);
        void showLoading();
        void hideLoading();
    }

}
