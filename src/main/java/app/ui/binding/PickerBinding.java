/*
 * Gives typed access to the picker layout: an ExtendedNumberPicker, a button and a label under a
 * LinearLayout root. Both inflate overloads reach bind, which finds the three views by id in that
 * order. If any is missing, bind throws with that view's resource name; otherwise it returns a
 * binding holding final references to them.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.ExtendedNumberPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of the layout it inflates or binds.
 */
public final class PickerBinding implements ViewBinding {
	public final @k.O_2
	LinearLayout root;
	public final @k.O_2
	ExtendedNumberPicker picker;
	public final @k.O_2
	PepperButton button;
	public final @k.O_2
	DefaultFontTextView label;
	public PickerBinding(@k.O_2 LinearLayout root, @k.O_2 ExtendedNumberPicker picker, @k.O_2 PepperButton button, @k.O_2 DefaultFontTextView label) {
		this.root = root;
		this.picker = picker;
		this.button = button;
		this.label = label;
	}

	@Override
	public @k.O_2
	LinearLayout getRoot() {
		return root;
	}

	public static @k.O_2
	PickerBinding inflate(@k.O_2 LayoutInflater inflater) {
		// No parent is given, so the layout is inflated without a container's layout params and
		// stays detached.
		return inflate(inflater, null, false);
	}

	public static @k.O_2
	PickerBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent,
			boolean attachToParent) {
		// The inflater is told not to attach the view; when requested, the view is added below,
		// which requires a non-null parent.
		View root = inflater.inflate(R.layout.picker, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static @k.O_2
	PickerBinding bind(@k.O_2 View rootView) {
		int id;
		// Each lookup first records its id, so a break leaves id pointing at the missing view.
		// With picker and picker_button present but picker_label absent, the message ends in the
		// picker_label resource name.
		missingId: {
			id = R.id.picker;
			ExtendedNumberPicker picker = (ExtendedNumberPicker) ViewBindings.findChildViewById(rootView, id);
			if (picker == null) {
				break missingId;
			}
			id = R.id.picker_button;
			PepperButton button = (PepperButton) ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}
			id = R.id.picker_label;
			DefaultFontTextView label = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
			if (label == null) {
				break missingId;
			}
			// The root is cast without a check, so a top view that is not a LinearLayout throws
			// ClassCastException after all three lookups succeed.
			return new PickerBinding((LinearLayout) rootView, picker, button, label);
		}
		// getResourceName converts the id left by the failed step into a readable name for the
		// exception.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
