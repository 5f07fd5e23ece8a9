/*
 * Binds the scroll_form layout, whose ScrollView root holds a floating action button, two text
 * views, an input field and the layout that wraps it. The root is exposed twice, as rootView and
 * as scrollView, and both fields point at one object. inflate creates the layout and passes its
 * root to bind, which looks up the five children in order and throws on the first one missing.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a scrollable form with two texts, an input field and a floating action button.
 */
public final class ScrollFormBinding implements ViewBinding {
    @k.O_2
    public final ScrollView rootView;

    /**
     * The same view as the root.
     */
    @k.O_2
    public final ScrollView scrollView;

    @k.O_2
    public final FloatingActionButton fab;

    @k.O_2
    public final DefaultFontTextView titleText;

    @k.O_2
    public final DefaultFontTextView messageText;

    @k.O_2
    public final PepperEditText input;

    @k.O_2
    public final PepperTextInputLayout inputLayout;

    public ScrollFormBinding(@k.O_2 ScrollView rootView, @k.O_2 ScrollView scrollView, @k.O_2 FloatingActionButton fab, @k.O_2 DefaultFontTextView titleText, @k.O_2 DefaultFontTextView messageText, @k.O_2 PepperEditText input, @k.O_2 PepperTextInputLayout inputLayout) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.fab = fab;
        this.titleText = titleText;
        this.messageText = messageText;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    @Override
    @k.O_2
    public ScrollView getRoot() {
        return rootView;
    }

    @k.O_2
    public static ScrollFormBinding bind(@k.O_2 View rootView) {
        // The scroll view is not searched for by ID; it is the root itself, cast up front, so a
        // root that is not a ScrollView throws ClassCastException before any child lookup.
        ScrollView scrollView = (ScrollView) rootView;
        int i = R.id.fab;
        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, i);
        if (fab != null) {
            i = R.id.titleText;
            DefaultFontTextView titleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
            if (titleText != null) {
                i = R.id.messageText;
                DefaultFontTextView messageText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
                if (messageText != null) {
                    // The IDs are formInput for the input field and formInputLayout for its
                    // wrapper, unlike the field names input and inputLayout.
                    i = R.id.formInput;
                    PepperEditText input = (PepperEditText) ViewBindings.findChildViewById(rootView, i);
                    if (input != null) {
                        i = R.id.formInputLayout;
                        PepperTextInputLayout inputLayout = (PepperTextInputLayout) ViewBindings.findChildViewById(rootView, i);
                        if (inputLayout != null) {
                            return new ScrollFormBinding(scrollView, scrollView, fab, titleText, messageText, input, inputLayout);
                        }
                    }
                }
            }
        }
        // The input is looked up before its layout. For example, if fab, titleText and messageText
        // are found but formInput is missing, i is R.id.formInput, formInputLayout is never
        // searched, and the message names formInput.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.O_2
    public static ScrollFormBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static ScrollFormBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to parent only on request, so bind sees the
        // inflated root either way; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.scroll_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
