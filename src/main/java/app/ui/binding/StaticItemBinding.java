/*
 * Binds the static_item layout: a StaticItemView root with an image, a LinearLayout and four
 * CustomFontTextViews. inflate builds the tree and passes it to bind. bind resolves each child by
 * id in order and throws with the resource name of the first one missing. It builds the binding
 * only when all six are present, casting the root last.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.v4.StaticItemView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StaticItemBinding implements ViewBinding {
    @k.O_2
    public final StaticItemView rootView;

    @k.O_2
    public final ImageView image;

    /**
     * A child found under static_item_layout, distinct from rootView, which is the StaticItemView
     * itself.
     */
    @k.O_2
    public final LinearLayout layout;

    @k.O_2
    public final CustomFontTextView primaryText;

    @k.O_2
    public final CustomFontTextView secondaryText;

    @k.O_2
    public final CustomFontTextView tertiaryText;

    /**
     * Found under R.id.value_text, the same id LocationTickerBinding uses for its TickerView. Each
     * binding casts to its own type, so this layout must put a CustomFontTextView under that id.
     */
    @k.O_2
    public final CustomFontTextView footerText;

    public StaticItemBinding(@k.O_2 StaticItemView rootView,
                             @k.O_2 ImageView image,
                             @k.O_2 LinearLayout layout,
                             @k.O_2 CustomFontTextView primaryText,
                             @k.O_2 CustomFontTextView secondaryText,
                             @k.O_2 CustomFontTextView tertiaryText,
                             @k.O_2 CustomFontTextView footerText) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }

    @Override
    @k.O_2
    public StaticItemView getRoot() {
        return rootView;
    }

    @k.O_2
    public static StaticItemBinding inflate(@k.O_2 LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static StaticItemBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params, and attaching happens below; with attachToParent
        // set to true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.static_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.O_2
    public static StaticItemBinding bind(@k.O_2 View rootView) {
        // Holds the id in progress. If static_item_primary_text is missing, that id is reported
        // and the secondary, tertiary and footer texts are never looked up.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            id = R.id.static_item_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.static_item_layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.static_item_primary_text;
            CustomFontTextView primaryText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.static_item_secondary_text;
            CustomFontTextView secondaryText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.static_item_tertiary_text;
            CustomFontTextView tertiaryText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) {
                break missingId;
            }

            // The last lookup; its id is not prefixed like the others, so a layout that names this
            // view static_item_… fails here.
            id = R.id.value_text;
            CustomFontTextView footerText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root cast comes after all six lookups; a root that is not a StaticItemView
            // throws ClassCastException even though every child was found.
            return new StaticItemBinding((StaticItemView) rootView, image, layout, primaryText,
                    secondaryText, tertiaryText, footerText);
        }
        // Reached only through a break; the resource name gives the package:id/name form, so a
        // missing footer ends in id/value_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
