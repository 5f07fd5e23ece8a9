/*
 * Holds typed references to the thirteen views of the card layout: the root LinearLayout plus
 * twelve named children. inflate calls inflateAttached with no parent; inflateAttached inflates
 * R.layout.card, adds it to the parent only when asked, and hands the view to bind. bind looks the
 * twelve children up one at a time in a fixed order, nesting each next lookup inside the success
 * of the previous one, and builds the binding only when all are present. On the first missing
 * child it throws a NullPointerException naming that child's resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;

public final class CardBinding implements ViewBinding {

    /**
     * The inflated layout's top view, returned by getRoot; bind obtains it by casting the view it
     * was given.
     */
    @NonNull public final LinearLayout root;

    @NonNull public final LinearLayout header;
    @NonNull public final MaterialCardView card;
    @NonNull public final DefaultFontTextView cardTitle;
    /**
     * divider and separator are held as plain View, so only base View methods are available on
     * them without a cast.
     */
    @NonNull public final View divider;
    @NonNull public final View separator;
    @NonNull public final PepperButton primaryButton;
    @NonNull public final PepperButton secondaryButton;
    @NonNull public final TextView message;
    @NonNull public final PepperButton tertiaryButton;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final PepperButton footerButton;
    @NonNull public final DefaultFontTextView footer;

    /**
     * Stores each view as given with no checks of its own; bind checks every child for null before
     * calling it.
     */
    public CardBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout header,
            @NonNull MaterialCardView card,
            @NonNull DefaultFontTextView cardTitle,
            @NonNull View divider,
            @NonNull View separator,
            @NonNull PepperButton primaryButton,
            @NonNull PepperButton secondaryButton,
            @NonNull TextView message,
            @NonNull PepperButton tertiaryButton,
            @NonNull ProgressBar progressBar,
            @NonNull PepperButton footerButton,
            @NonNull DefaultFontTextView footer
    ) {
        this.root = root;
        this.header = header;
        this.card = card;
        this.cardTitle = cardTitle;
        this.divider = divider;
        this.separator = separator;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.message = message;
        this.tertiaryButton = tertiaryButton;
        this.progressBar = progressBar;
        this.footerButton = footerButton;
        this.footer = footer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached view: no parent, so the inflated root gets no layout
        // parameters from one.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static CardBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final int layoutRes = R.layout.card;
        // Always inflates unattached; attaching is done by the addView below so the view is added
        // at most once. A non-null parent still supplies layout parameters.
        final View inflated = inflater.inflate(layoutRes, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it.
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static CardBinding bind(@NonNull View root) {
        // _id always holds the ID of the lookup in progress, so when a lookup returns null and
        // control falls out of the nesting, it names the view that was missing.
        int _id = R.id.header;
        LinearLayout header = ViewBindings.findChildViewById(root, _id);
        if (header != null) {
            _id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(root, _id);
            if (card != null) {
                _id = R.id.cardTitle;
                DefaultFontTextView cardTitle = ViewBindings.findChildViewById(root, _id);
                if (cardTitle != null) {
                    _id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(root, _id);
                    if (divider != null) {
                        _id = R.id.separator;
                        View separator = ViewBindings.findChildViewById(root, _id);
                        if (separator != null) {
                            _id = R.id.primaryButton;
                            // Example: if the layout lacks primaryButton, _id was just set to
                            // R.id.primaryButton, the if fails, every enclosing if is skipped, and
                            // the exception names primaryButton; later views such as message are
                            // never looked up.
                            PepperButton primaryButton = ViewBindings.findChildViewById(root, _id);
                            if (primaryButton != null) {
                                _id = R.id.secondaryButton;
                                PepperButton secondaryButton = ViewBindings.findChildViewById(root, _id);
                                if (secondaryButton != null) {
                                    _id = R.id.message;
                                    TextView message = ViewBindings.findChildViewById(root, _id);
                                    if (message != null) {
                                        _id = R.id.tertiaryButton;
                                        PepperButton tertiaryButton = ViewBindings.findChildViewById(root, _id);
                                        if (tertiaryButton != null) {
                                            _id = R.id.progressBar;
                                            ProgressBar progressBar = ViewBindings.findChildViewById(root, _id);
                                            if (progressBar != null) {
                                                _id = R.id.footerButton;
                                                PepperButton footerButton = ViewBindings.findChildViewById(root, _id);
                                                if (footerButton != null) {
                                                    _id = R.id.footer;
                                                    DefaultFontTextView footer = ViewBindings.findChildViewById(root, _id);
                                                    if (footer != null) {
                                                        // The cast to LinearLayout runs only after all
                                                        // twelve children are found, so a root of another
                                                        // type throws ClassCastException here rather than
                                                        // the missing-view error.
                                                        return new CardBinding(
                                                                (LinearLayout) root,
                                                                header,
                                                                card,
                                                                cardTitle,
                                                                divider,
                                                                separator,
                                                                primaryButton,
                                                                secondaryButton,
                                                                message,
                                                                tertiaryButton,
                                                                progressBar,
                                                                footerButton,
                                                                footer
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of _id becomes part of
        // the exception message.
        final String missingId = root.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
