/*
 * Binds the font_text_pair layout, whose root is itself a CustomFontTextView, with no child
 * lookups. bind casts the root and stores it in both firstText and secondText, so the two fields
 * and getRoot all refer to one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FontTextPairBinding implements ViewBinding {
    @NonNull
    public final CustomFontTextView firstText;

    @NonNull
    public final CustomFontTextView secondText;

    public FontTextPairBinding(@NonNull CustomFontTextView firstText, @NonNull CustomFontTextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static FontTextPairBinding bind(@NonNull View view) {
        // A null root throws NullPointerException with the message rootView; a root of another
        // view type throws ClassCastException at the cast.
        if (view != null) {
            CustomFontTextView customFontTextView = (CustomFontTextView) view;
            // The same view fills both constructor parameters.
            return new FontTextPairBinding(customFontTextView, customFontTextView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FontTextPairBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FontTextPairBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true the root is added to viewGroup
        // afterwards, which must then be non-null.
        View root = layoutInflater.inflate(R.layout.font_text_pair, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CustomFontTextView getRoot() {
        return firstText;
    }
}
