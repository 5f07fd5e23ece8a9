/*
 * Inflates the four_text layout and binds its LinearLayout root plus four DefaultFontTextView
 * children. The one-argument inflate passes a null parent and no attach. The three-argument form
 * inflates, optionally adds the view to parent, then hands it to bind, which performs every child
 * lookup and constructs the binding only when all four are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

public final class FourTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final DefaultFontTextView firstTextView;
    @NonNull public final DefaultFontTextView secondTextView;
    @NonNull public final DefaultFontTextView thirdTextView;
    @NonNull public final DefaultFontTextView fourthTextView;

    public FourTextBinding(
        @NonNull LinearLayout rootView,
        @NonNull DefaultFontTextView firstTextView,
        @NonNull DefaultFontTextView secondTextView,
        @NonNull DefaultFontTextView thirdTextView,
        @NonNull DefaultFontTextView fourthTextView
    ) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attach forced off, the inflater only borrows parent to create layout params; the
        // explicit addView that follows is what attaches the view, and it needs parent to be
        // non-null.
        android.view.View root = inflater.inflate(R.layout.four_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourTextBinding bind(@NonNull android.view.View rootView) {
        // Lookups run from first to fourth, each nested under the previous success, and id is
        // reassigned before each one. If, say, the third view is absent, id stays
        // R.id.third_text_view and the thrown message names that resource.
        int id;
        id = R.id.first_text_view;
        DefaultFontTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
        if (firstTextView != null) {
            id = R.id.second_text_view;
            DefaultFontTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView != null) {
                id = R.id.third_text_view;
                DefaultFontTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
                if (thirdTextView != null) {
                    id = R.id.fourth_text_view;
                    DefaultFontTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
                    if (fourthTextView != null) {
                        // The root is cast to LinearLayout only here, so any other root type
                        // throws ClassCastException after all four children were found.
                        return new FourTextBinding(
                            (LinearLayout) rootView,
                            firstTextView,
                            secondTextView,
                            thirdTextView,
                            fourthTextView
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
