/*
 * Gives typed access to the views of the switchRow layout, whose root is a LinearLayout. bind
 * looks up nine child views by ID in field order and throws on the first one that is missing. Only
 * then does it cast rootView for the root field and call the constructor. Both inflate overloads
 * end in bind, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to all views inside switch row file.
 */
public final class SwitchRowBinding2 implements ViewBinding {

    @O_2
    public final LinearLayout root;
    @O_2
    public final DefaultFontTextView labelText;
    @O_2
    public final DefaultFontTextView valueText;
    /**
     * A child LinearLayout found by R.id.rowContainer. It is separate from root, because lookups
     * search below rootView.
     */
    @O_2
    public final LinearLayout rowContainer;
    @O_2
    public final DefaultFontTextView descriptionText;
    /**
     * topDivider and bottomDivider are typed only as View, so the layout may use any view class
     * for them without breaking the lookup.
     */
    @O_2
    public final View topDivider;
    @O_2
    public final View bottomDivider;
    /**
     * A child LinearLayout with ID switchRow. It is distinct from root, even though both have the
     * same class.
     */
    @O_2
    public final LinearLayout switchRow;
    @O_2
    public final DefaultSwitch toggleSwitch;
    @O_2
    public final DefaultFontTextView hintText;

    /**
     * Keeps the given references as they are. bind is the path that checks each one for null
     * first.
     */
    public SwitchRowBinding2(@O_2 LinearLayout root,
                             @O_2 DefaultFontTextView labelText,
                             @O_2 DefaultFontTextView valueText,
                             @O_2 LinearLayout rowContainer,
                             @O_2 DefaultFontTextView descriptionText,
                             @O_2 View topDivider,
                             @O_2 View bottomDivider,
                             @O_2 LinearLayout switchRow,
                             @O_2 DefaultSwitch toggleSwitch,
                             @O_2 DefaultFontTextView hintText) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
        this.rowContainer = rowContainer;
        this.descriptionText = descriptionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.switchRow = switchRow;
        this.toggleSwitch = toggleSwitch;
        this.hintText = hintText;
    }

    @O_2
    public static SwitchRowBinding2 bind(@O_2 View rootView) {
        // Reused for every lookup, so that each failure branch passes the ID it just searched for
        // to missingId.
        int id;
        id = R.id.labelText;
        // The first of nine lookups, each cast to its field's type. A missing ID stops bind at
        // that point, and a view of the wrong class raises ClassCastException.
        DefaultFontTextView labelText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.valueText;
        DefaultFontTextView valueText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rowContainer;
        LinearLayout rowContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (rowContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.descriptionText;
        DefaultFontTextView descriptionText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.topDivider;
        View topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
            throw missingId(rootView, id);
        }

        id = R.id.bottomDivider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
            throw missingId(rootView, id);
        }

        id = R.id.switchRow;
        LinearLayout switchRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (switchRow == null) {
            throw missingId(rootView, id);
        }

        id = R.id.toggleSwitch;
        DefaultSwitch toggleSwitch = (DefaultSwitch) ViewBindings.findChildViewById(rootView, id);
        if (toggleSwitch == null) {
            throw missingId(rootView, id);
        }

        id = R.id.hintText;
        DefaultFontTextView hintText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
            throw missingId(rootView, id);
        }

        // The root cast happens after all lookups, so a root that is not a LinearLayout fails only
        // once every child has been found.
        return new SwitchRowBinding2((LinearLayout) rootView, labelText,
                valueText, rowContainer, descriptionText, topDivider,
                bottomDivider, switchRow, toggleSwitch, hintText);
    }

    @O_2
    public static SwitchRowBinding2 inflate(@O_2 LayoutInflater inflater) {
        // No parent is given, so the row root is created detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @O_2
    public static SwitchRowBinding2 inflate(@O_2 LayoutInflater inflater,
                                            @Q_2 ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the row root itself. A given
        // parent still shapes its layout params.
        View view = inflater.inflate(R.layout.switchRow, parent, false);
        // With attachToParent true, parent must not be null. The row is appended as parent's last
        // child before bind checks it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    private static NullPointerException missingId(View rootView, int id) {
        // The message carries the ID's package:type/entry name. An ID these resources do not
        // contain makes getResourceName throw Resources.NotFoundException first.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
