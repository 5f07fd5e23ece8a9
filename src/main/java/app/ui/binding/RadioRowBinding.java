/*
 * Gives typed access to the radio_row layout: a radio button, an image and two text views under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind looks up the four
 * children in field order and either returns a binding of final references or throws naming the
 * first absent id.
 */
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
	public final @k.O_2
	LinearLayout root;
	public final @k.O_2
	RadioButton radio;
	public final @k.O_2
	ShapeableImageView image;
	public final @k.O_2
	DefaultFontTextView title;
	public final @k.O_2
	DefaultFontTextView subtitle;
	public RadioRowBinding(@k.O_2 LinearLayout root, @k.O_2 RadioButton radio, @k.O_2 ShapeableImageView image, @k.O_2 DefaultFontTextView title,
			@k.O_2 DefaultFontTextView subtitle) {
		this.root = root;
		this.radio = radio;
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	public @k.O_2
	LinearLayout getRoot() {
		return root;
	}

	public static @k.O_2
	RadioRowBinding inflate(@k.O_2 LayoutInflater inflater) {
		// With no parent, the row gets no layout params from a container and is returned
		// unattached.
		return inflate(inflater, null, false);
	}

	public static @k.O_2
	RadioRowBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent,
			boolean attachToParent) {
		// The view is always inflated unattached. Attaching is done with addView below, so parent
		// must not be null when attachToParent is true.
		View root = inflater.inflate(R.layout.radio_row, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static @k.O_2
	RadioRowBinding bind(@k.O_2 View rootView) {
		int id;
		// The current id is stored before every search so that breaking out of the block tells the
		// code below which view was missing. Lookups stop at the first absence, so only one
		// missing view is ever reported.
		missingId: {
			id = R.id.radio;
			RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
			if (radio == null) {
				break missingId;
			}
			id = R.id.image;
			// The unchecked casts throw ClassCastException when a view with the right id is
			// present but of another type.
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
			// The root cast expects a LinearLayout; findChildViewById searches only beneath
			// rootView, so the root is never matched by an id here.
			return new RadioRowBinding((LinearLayout) rootView, radio, image, title, subtitle);
		}
		// This is reached only through a break. The stored id is turned into its resource name for
		// the message.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
