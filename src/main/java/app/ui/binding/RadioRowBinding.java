package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of the layout it inflates or binds.
 */
public final class RadioRowBinding implements ViewBinding {
	public final @NonNull
	LinearLayout root;
	public final @NonNull
	RadioButton radio;
	public final @NonNull
	ShapeableImageView image;
	public final @NonNull
	DefaultFontTextView title;
	public final @NonNull
	DefaultFontTextView subtitle;
	public RadioRowBinding(@NonNull LinearLayout root, @NonNull RadioButton radio, @NonNull ShapeableImageView image, @NonNull DefaultFontTextView title,
			@NonNull DefaultFontTextView subtitle) {
		this.root = root;
		this.radio = radio;
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	public @NonNull
	LinearLayout getRoot() {
		return root;
	}

	public static @NonNull
	RadioRowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static @NonNull
	RadioRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent only supplies layout parameters. Attaching happens once, below.
		View root = inflater.inflate(R.layout.radio_row, parent, false);
		// parent must be non-null whenever attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static @NonNull
	RadioRowBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup, so the exception after this block names the first missing
		// view.
		missingId: {
			id = R.id.radio;
			RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
			if (radio == null) {
				break missingId;
			}
			id = R.id.image;
			ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}
			id = R.id.title;
			DefaultFontTextView title = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}
			id = R.id.subtitle;
			DefaultFontTextView subtitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitle == null) {
				break missingId;
			}
			// If the root is not a LinearLayout, this cast throws ClassCastException.
			return new RadioRowBinding((LinearLayout) rootView, radio, image, title, subtitle);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
