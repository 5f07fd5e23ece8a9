/*
 * Gives typed access to the header layout: a nested InputFormBinding and an action button under a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds the header view,
 * delegates its inner views to InputFormBinding.bind, then finds the button, and throws naming the
 * first id it cannot find.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of the layout it inflates or binds.
 */
public final class HeaderBinding implements ViewBinding {
	public final @k.O_2
	LinearLayout root;
	public final @k.O_2
	InputFormBinding header;
	public final @k.O_2
	PepperButton button;
	public HeaderBinding(
			@k.O_2 LinearLayout root,
			@k.O_2 InputFormBinding header,
			@k.O_2 PepperButton button) {
		this.root = root;
		this.header = header;
		this.button = button;
	}

	@Override
	public @k.O_2
	LinearLayout getRoot() {
		return root;
	}

	public static @k.O_2
	HeaderBinding inflate(@k.O_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static @k.O_2
	HeaderBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent,
			boolean attachToParent) {
		// The view is inflated unattached and added by hand, so parent must be non-null when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.header, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static @k.O_2
	HeaderBinding bind(@k.O_2 View rootView) {
		int id;
		// id is set before each lookup so that a break leaves it naming the view that was not
		// found.
		missingId: {
			id = R.id.header;
			View header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}
			// Only the header's outer view is checked here; its children are resolved by
			// InputFormBinding.bind on that view, before the button lookup.
			InputFormBinding headerBinding = InputFormBinding.bind(header);
			id = R.id.action_button;
			PepperButton button = (PepperButton) ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}
			// The root is cast to LinearLayout without a check, so any other root type throws
			// ClassCastException.
			return new HeaderBinding((LinearLayout) rootView, headerBinding, button);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
