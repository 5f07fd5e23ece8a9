/*
 * Binds the social_sign_in layout, whose root is a MaterialCardView holding a Space, a Google
 * sign-in button and three PepperButtons. bind looks these up in a fixed order, spacer first and
 * third button last, and builds the instance only when all five are found; otherwise it throws
 * naming the first missing id. Both inflate methods inflate the layout and pass its root to bind,
 * and getRoot returns the card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperGoogleSignInButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SocialSignInBinding implements ViewBinding {
    @NonNull
    public final PepperButton firstButton;

    @NonNull
    public final PepperGoogleSignInButton googleSignInButton;

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final PepperButton secondButton;

    @NonNull
    public final Space spacer;

    @NonNull
    public final PepperButton thirdButton;

    /**
     * Fields are set once here; bind passes the card cast from the root, then the children in
     * lookup order.
     */
    public SocialSignInBinding(@NonNull MaterialCardView rootCard, @NonNull Space spacer, @NonNull PepperGoogleSignInButton googleSignInButton, @NonNull PepperButton firstButton, @NonNull PepperButton secondButton, @NonNull PepperButton thirdButton) {
        this.rootCard = rootCard;
        this.spacer = spacer;
        this.googleSignInButton = googleSignInButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @NonNull
    public static SocialSignInBinding bind(@NonNull View view) {
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.social_spacer;
        // The Space is required like the buttons, so a layout without social_spacer fails bind
        // even if every button exists.
        Space spacer = ViewBindings.findChildViewById(view, i);
        if (spacer != null) {
            i = R.id.google_sign_in_button;
            PepperGoogleSignInButton googleSignInButton = ViewBindings.findChildViewById(view, i);
            if (googleSignInButton != null) {
                i = R.id.social_first_button;
                PepperButton firstButton = ViewBindings.findChildViewById(view, i);
                if (firstButton != null) {
                    i = R.id.social_second_button;
                    PepperButton secondButton = ViewBindings.findChildViewById(view, i);
                    if (secondButton != null) {
                        i = R.id.social_third_button;
                        PepperButton thirdButton = ViewBindings.findChildViewById(view, i);
                        if (thirdButton != null) {
                            // The root is cast to MaterialCardView only after all five children
                            // are found.
                            return new SocialSignInBinding((MaterialCardView) view, spacer, googleSignInButton, firstButton, secondButton, thirdButton);
                        }
                    }
                }
            }
        }
        // For example, with the spacer and the Google button present but social_first_button
        // absent, i holds that id here and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SocialSignInBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SocialSignInBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; a true
        // attachToParent then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.social_sign_in, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // Returns the card the other five views were found under.
        return rootCard;
    }
}
