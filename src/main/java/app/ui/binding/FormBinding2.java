/*
 * Gives typed access to the form layout: a title, a button and two input fields, each paired with
 * its input layout. inflate creates the tree and passes it to bind. bind looks up each child by id
 * and stops with an exception naming the first one it cannot find. The root LinearLayout is stored
 * both as root and as container, so the two fields are always the same view.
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
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of the layout it inflates or binds.
 */
public final class FormBinding2 implements ViewBinding {
	public final @k.O_2
	LinearLayout root;
	public final @k.O_2
	DefaultFontTextView title;
	public final @k.O_2
	LinearLayout container;
	public final @k.O_2
	PepperButton button;
	public final @k.O_2
	PepperEditText input;
	public final @k.O_2
	PepperTextInputLayout inputLayout;
	public final @k.O_2
	PepperEditText secondaryInput;
	public final @k.O_2
	PepperTextInputLayout secondaryInputLayout;
	public FormBinding2(@k.O_2 LinearLayout root, @k.O_2 DefaultFontTextView title, @k.O_2 LinearLayout container,
			@k.O_2 PepperButton button, @k.O_2 PepperEditText input, @k.O_2 PepperTextInputLayout inputLayout,
			@k.O_2 PepperEditText secondaryInput, @k.O_2 PepperTextInputLayout secondaryInputLayout) {
		this.root = root;
		this.title = title;
		this.container = container;
		this.button = button;
		this.input = input;
		this.inputLayout = inputLayout;
		this.secondaryInput = secondaryInput;
		this.secondaryInputLayout = secondaryInputLayout;
	}

	@Override
	public @k.O_2
	LinearLayout getRoot() {
		return root;
	}

	public static @k.O_2
	FormBinding2 inflate(@k.O_2 LayoutInflater inflater) {
		// No parent is given, so the form is inflated without a container's layout params and is
		// returned unattached.
		return inflate(inflater, null, false);
	}

	public static @k.O_2
	FormBinding2 inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent,
			boolean attachToParent) {
		// The third argument is false, so the inflater only borrows the parent's layout params.
		// Attaching is done explicitly, and parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.form, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static @k.O_2
	FormBinding2 bind(@k.O_2 View rootView) {
		int id;
		// Every step writes its id before searching, so after a break id names the missing view,
		// and the first absence in this order is the one reported.
		missingId: {
			id = R.id.form_title;
			DefaultFontTextView title = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}
			// container is the root itself, cast without a check between two lookups. A missing
			// form_title is therefore reported before a wrong root type, which would fail here
			// with ClassCastException.
			LinearLayout container = (LinearLayout) rootView;
			id = R.id.form_button;
			PepperButton button = (PepperButton) ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}
			id = R.id.input;
			// Each field and its surrounding layout are resolved as separate ids, so either one
			// missing fails the bind on its own.
			PepperEditText input = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
			if (input == null) {
				break missingId;
			}
			id = R.id.input_layout;
			PepperTextInputLayout inputLayout = (PepperTextInputLayout) ViewBindings.findChildViewById(rootView, id);
			if (inputLayout == null) {
				break missingId;
			}
			id = R.id.secondary_input;
			PepperEditText secondaryInput = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
			if (secondaryInput == null) {
				break missingId;
			}
			id = R.id.secondary_input_layout;
			PepperTextInputLayout secondaryInputLayout = (PepperTextInputLayout) ViewBindings.findChildViewById(rootView, id);
			if (secondaryInputLayout == null) {
				break missingId;
			}
			// container is passed for both root and container.
			return new FormBinding2(container, title, container, button, input, inputLayout, secondaryInput, secondaryInputLayout);
		}
		// This is reached only by break. The resource name of the stored id forms the message.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
