/*
 * Inflates the scroll_screen layout and binds its ScrollView root together with sixteen children:
 * two DefaultFontTextViews, eleven PepperButtons, a MaterialCardView and two PepperTextViews.
 * inflate produces the view tree and delegates to bind, which walks the sixteen IDs in a fixed
 * sequence, nesting each lookup under the previous one. The binding is constructed only when every
 * child is found. The first missing ID stops the walk and is named in a NullPointerException, so
 * callers never receive a partially filled instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PepperTextView;
import com.elnono.tenants.tenantname.R;

public final class ScrollScreenBinding implements ViewBinding {
    /**
     * A ScrollView root; every other field is a descendant reached through findChildViewById.
     */
    @NonNull public final ScrollView rootView;
    @NonNull public final DefaultFontTextView titleView;
    @NonNull public final PepperButton primaryButton;
    @NonNull public final PepperButton secondaryButton;
    @NonNull public final PepperButton tertiaryButton;
    @NonNull public final DefaultFontTextView subtitleView;
    @NonNull public final PepperButton confirmButton;
    @NonNull public final PepperButton cancelButton;
    /**
     * The only MaterialCardView here; labelView and valueView come right after it in bind's lookup
     * order.
     */
    @NonNull public final MaterialCardView cardView;
    /**
     * labelView and valueView are PepperTextViews, a different type from titleView and
     * subtitleView, so assignments between the two pairs do not compile.
     */
    @NonNull public final PepperTextView labelView;
    @NonNull public final PepperTextView valueView;
    @NonNull public final PepperButton leftButton;
    @NonNull public final PepperButton rightButton;
    @NonNull public final PepperButton saveButton;
    @NonNull public final PepperButton deleteButton;
    @NonNull public final PepperButton editButton;
    @NonNull public final PepperButton shareButton;

    /**
     * Takes the views in the same order as the fields and bind's lookups. Because eleven
     * parameters share the PepperButton type, swapping two of them still compiles, so the call in
     * bind and this signature must be kept aligned.
     */
    public ScrollScreenBinding(
        @NonNull ScrollView rootView,
        @NonNull DefaultFontTextView titleView,
        @NonNull PepperButton primaryButton,
        @NonNull PepperButton secondaryButton,
        @NonNull PepperButton tertiaryButton,
        @NonNull DefaultFontTextView subtitleView,
        @NonNull PepperButton confirmButton,
        @NonNull PepperButton cancelButton,
        @NonNull MaterialCardView cardView,
        @NonNull PepperTextView labelView,
        @NonNull PepperTextView valueView,
        @NonNull PepperButton leftButton,
        @NonNull PepperButton rightButton,
        @NonNull PepperButton saveButton,
        @NonNull PepperButton deleteButton,
        @NonNull PepperButton editButton,
        @NonNull PepperButton shareButton
    ) {
        // Fields are assigned straight from the arguments without checks; non-null values are
        // guaranteed only when construction goes through bind.
        this.rootView = rootView;
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.subtitleView = subtitleView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.cardView = cardView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.shareButton = shareButton;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers can use ScrollView methods
     * without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-specific layout params and stays
     * detached.
     */
    @NonNull
    public static ScrollScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollScreenBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent while forcing attach off lets the inflater generate layout params typed
        // for parent; attaching is done separately below and requires parent to be non-null.
        android.view.View root = inflater.inflate(R.layout.scroll_screen, parent, false);
        // With attachToParent true, addView appends the root as parent's last child, using the
        // params the inflater created above.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollScreenBinding bind(@NonNull android.view.View rootView) {
        // id is overwritten before each of the sixteen lookups, so at the throw it holds the ID
        // that returned null; IDs after it are never searched.
        int id;
        // Lookup order matches the constructor's parameter order: title; the primary, secondary
        // and tertiary buttons; subtitle; confirm and cancel; the card, label and value; then
        // left, right, save, delete, edit and share.
        id = R.id.title_view;
        DefaultFontTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.primary_button;
            PepperButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = R.id.secondary_button;
                PepperButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    id = R.id.tertiary_button;
                    PepperButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (tertiaryButton != null) {
                        id = R.id.subtitle_view;
                        DefaultFontTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleView != null) {
                            id = R.id.confirm_button;
                            PepperButton confirmButton = ViewBindings.findChildViewById(rootView, id);
                            if (confirmButton != null) {
                                id = R.id.cancel_button;
                                PepperButton cancelButton = ViewBindings.findChildViewById(rootView, id);
                                if (cancelButton != null) {
                                    // Worked case: if all seven earlier views are found but
                                    // card_view is absent, the walk stops here with id equal to
                                    // R.id.card_view and the message names that resource. None of
                                    // labelView through shareButton is looked up.
                                    id = R.id.card_view;
                                    MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
                                    if (cardView != null) {
                                        id = R.id.label_view;
                                        PepperTextView labelView = ViewBindings.findChildViewById(rootView, id);
                                        if (labelView != null) {
                                            id = R.id.value_view;
                                            PepperTextView valueView = ViewBindings.findChildViewById(rootView, id);
                                            if (valueView != null) {
                                                id = R.id.left_button;
                                                PepperButton leftButton = ViewBindings.findChildViewById(rootView, id);
                                                if (leftButton != null) {
                                                    id = R.id.right_button;
                                                    PepperButton rightButton = ViewBindings.findChildViewById(rootView, id);
                                                    if (rightButton != null) {
                                                        id = R.id.save_button;
                                                        PepperButton saveButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (saveButton != null) {
                                                            id = R.id.delete_button;
                                                            PepperButton deleteButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (deleteButton != null) {
                                                                id = R.id.edit_button;
                                                                PepperButton editButton = ViewBindings.findChildViewById(rootView, id);
                                                                if (editButton != null) {
                                                                    // share_button is the last lookup; reaching the
                                                                    // constructor below means all sixteen children were
                                                                    // non-null.
                                                                    id = R.id.share_button;
                                                                    PepperButton shareButton = ViewBindings.findChildViewById(rootView, id);
                                                                    if (shareButton != null) {
                                                                        // The ScrollView cast happens only after every child
                                                                        // lookup succeeds, so a layout with a different root
                                                                        // type passes all the lookups and then throws
                                                                        // ClassCastException here.
                                                                        return new ScrollScreenBinding(
                                                                            (ScrollView) rootView,
                                                                            titleView,
                                                                            primaryButton,
                                                                            secondaryButton,
                                                                            tertiaryButton,
                                                                            subtitleView,
                                                                            confirmButton,
                                                                            cancelButton,
                                                                            cardView,
                                                                            labelView,
                                                                            valueView,
                                                                            leftButton,
                                                                            rightButton,
                                                                            saveButton,
                                                                            deleteButton,
                                                                            editButton,
                                                                            shareButton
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
                    }
                }
            }
        }
        // Reached from whichever nesting level failed; getResourceName converts the int held in id
        // into a full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
