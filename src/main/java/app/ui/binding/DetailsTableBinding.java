/*
 * Holds typed references to the thirteen child views of the details_table layout, plus a nested
 * binding for its included header, all under a LinearLayout root. A caller gets an instance from
 * inflate, which creates the layout and hands its root to bind, or from bind directly on an
 * existing view tree. bind looks up each child by ID in a fixed order and stops at the first one
 * it cannot find, so an instance exists only once every reference has been found. The fields are
 * final and set only in the constructor, so a binding never changes which views it points at.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.IconTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with a header card, a button and a table of labels.
 */
public final class DetailsTableBinding implements ViewBinding {
    @k.O_2
    public final LinearLayout rootView;

    @k.O_2
    public final IconTextView icon;

    @k.O_2
    public final DefaultFontTextView title;

    @k.O_2
    public final DefaultFontTextView subtitle;

    @k.O_2
    public final View divider;

    /**
     * Filled from the view with ID actionButton, so the field name and the layout ID differ;
     * search the layout for actionButton, not button, when changing it.
     */
    @k.O_2
    public final PepperButton button;

    /**
     * Filled from the view with ID valueText, not from an ID named value.
     */
    @k.O_2
    public final DefaultFontTextView value;

    /**
     * Binding of the included header layout.
     */
    @k.O_2
    public final ItemCardBinding header;

    @k.O_2
    public final TableLayout table;

    @k.O_2
    public final DefaultFontTextView firstLabel;

    @k.O_2
    public final DefaultFontTextView secondLabel;

    @k.O_2
    public final DefaultFontTextView thirdLabel;

    @k.O_2
    public final TableRow row;

    @k.O_2
    public final DefaultFontTextView amountLabel;

    @k.O_2
    public final DefaultFontTextView totalLabel;

    /**
     * Stores each reference as given, with no null or type check; bind checks that every view
     * exists before calling this, so a direct caller has to make that check itself.
     */
    public DetailsTableBinding(@k.O_2 LinearLayout rootView, @k.O_2 IconTextView icon, @k.O_2 DefaultFontTextView title, @k.O_2 DefaultFontTextView subtitle, @k.O_2 View divider, @k.O_2 PepperButton button, @k.O_2 DefaultFontTextView value, @k.O_2 ItemCardBinding header, @k.O_2 TableLayout table, @k.O_2 DefaultFontTextView firstLabel, @k.O_2 DefaultFontTextView secondLabel, @k.O_2 DefaultFontTextView thirdLabel, @k.O_2 TableRow row, @k.O_2 DefaultFontTextView amountLabel, @k.O_2 DefaultFontTextView totalLabel) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.button = button;
        this.value = value;
        this.header = header;
        this.table = table;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.row = row;
        this.amountLabel = amountLabel;
        this.totalLabel = totalLabel;
    }

    @Override
    @k.O_2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only if the one before it succeeded, and i is set to the ID about to be
     * searched before each call, so when the nesting falls through, i holds the first ID that was
     * not found. For example, if icon, title and subtitle are found but divider is not, i equals
     * R.id.divider, the remaining ten IDs are never searched, and the exception names divider.
     */
    @k.O_2
    public static DetailsTableBinding bind(@k.O_2 View rootView) {
        int i = R.id.icon;
        IconTextView icon = (IconTextView) ViewBindings.findChildViewById(rootView, i);
        if (icon != null) {
            i = R.id.title;
            DefaultFontTextView title = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
            if (title != null) {
                i = R.id.subtitle;
                DefaultFontTextView subtitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
                if (subtitle != null) {
                    i = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, i);
                    if (divider != null) {
                        i = R.id.actionButton;
                        PepperButton button = (PepperButton) ViewBindings.findChildViewById(rootView, i);
                        if (button != null) {
                            i = R.id.valueText;
                            DefaultFontTextView value = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
                            if (value != null) {
                                i = R.id.header;
                                // The header is looked up as a plain View because it is the root
                                // of an included layout; ItemCardBinding.bind then resolves its
                                // children, and any exception from that call propagates as is
                                // instead of the message below.
                                View headerView = ViewBindings.findChildViewById(rootView, i);
                                if (headerView != null) {
                                    ItemCardBinding header = ItemCardBinding.bind(headerView);
                                    i = R.id.table;
                                    TableLayout table = (TableLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (table != null) {
                                        i = R.id.firstLabel;
                                        DefaultFontTextView firstLabel = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (firstLabel != null) {
                                            i = R.id.secondLabel;
                                            DefaultFontTextView secondLabel = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
                                            if (secondLabel != null) {
                                                i = R.id.thirdLabel;
                                                DefaultFontTextView thirdLabel = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (thirdLabel != null) {
                                                    i = R.id.row;
                                                    TableRow row = (TableRow) ViewBindings.findChildViewById(rootView, i);
                                                    if (row != null) {
                                                        i = R.id.amountLabel;
                                                        DefaultFontTextView amountLabel = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (amountLabel != null) {
                                                            i = R.id.totalLabel;
                                                            DefaultFontTextView totalLabel = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (totalLabel != null) {
                                                                // The root is cast to LinearLayout only here, after
                                                                // every lookup has succeeded, so a root of another
                                                                // type fails with ClassCastException rather than
                                                                // with the missing-ID message.
                                                                return new DetailsTableBinding((LinearLayout) rootView, icon, title, subtitle, divider, button, value, header, table, firstLabel, secondLabel, thirdLabel, row, amountLabel, totalLabel);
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
        // getResourceName turns the numeric ID into its full name, of the form package:id/entry,
        // so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.O_2
    public static DetailsTableBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand, so bind
     * receives the inflated root in both cases, and a parent passed without attaching still
     * supplies layout params. When attachToParent is true, parent must not be null, because
     * addView is called on it.
     */
    @k.O_2
    public static DetailsTableBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.details_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
