/*
 * Gives typed access to the textFrameItem layout: a FrameLayout root with one CustomFontTextView
 * found by R.id.messageText. The inflate overloads create the tree and hand it to bind, which
 * checks for the text view and casts the root before building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to all views inside text frame item file.
 */
public final class TextFrameItemBinding implements ViewBinding {

    @O_2
    public final FrameLayout root;
    /**
     * Must exist somewhere below the root; otherwise bind throws a NullPointerException naming the
     * ID.
     */
    @O_2
    public final CustomFontTextView messageText;

    public TextFrameItemBinding(@O_2 FrameLayout root, @O_2 CustomFontTextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @O_2
    public static TextFrameItemBinding bind(@O_2 View rootView) {
        int id;
        id = R.id.messageText;
        // The cast requires the view with this ID to be a CustomFontTextView, or a
        // ClassCastException follows.
        CustomFontTextView messageText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            throw missingId(rootView, id);
        }

        // The root is cast to FrameLayout only after the text view has been found.
        return new TextFrameItemBinding((FrameLayout) rootView, messageText);
    }

    @O_2
    public static TextFrameItemBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static TextFrameItemBinding inflate(@O_2 LayoutInflater inflater,
                                               @Q_2 ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates without attaching, so inflate returns the new root itself. A given parent still
        // supplies its layout params.
        View view = inflater.inflate(R.layout.textFrameItem, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, because addView is called on it
            // before bind.
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    private static NullPointerException missingId(View rootView, int id) {
        // Turns the numeric ID into its package:type/entry name. Resources.NotFoundException
        // replaces this exception if the ID is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
