/*
 * Gives typed access to the checkbox, divider and four text views of the checkable_row layout.
 * Both inflate overloads end in bind, which finds each view by id under the root and passes them
 * all to the constructor. All fields are final, so an instance is a fixed set of references into
 * one inflated row. bind either finds every required view or throws before any instance exists.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of the layout it inflates or binds.
 */
public final class CheckableRowBinding implements ViewBinding {
	public final @k.O_2
	LinearLayout root;
	public final @k.O_2
	CheckBox checkBox;
	public final @k.O_2
	View divider;
	public final @k.O_2
	DefaultFontTextView title;
	public final @k.O_2
	DefaultFontTextView subtitle;
	public final @k.O_2
	DefaultFontTextView detail;
	public final @k.O_2
	DefaultFontTextView status;
	public CheckableRowBinding(@k.O_2 LinearLayout root, @k.O_2 CheckBox checkBox, @k.O_2 View divider, @k.O_2 DefaultFontTextView title,
			@k.O_2 DefaultFontTextView subtitle, @k.O_2 DefaultFontTextView detail, @k.O_2 DefaultFontTextView status) {
		this.root = root;
		this.checkBox = checkBox;
		this.divider = divider;
		this.title = title;
		this.subtitle = subtitle;
		this.detail = detail;
		this.status = status;
	}

	@Override
	public @k.O_2
	LinearLayout getRoot() {
		return root;
	}

	public static @k.O_2
	CheckableRowBinding inflate(@k.O_2 LayoutInflater inflater) {
		// With no parent, the row is inflated without layout params from a container and is left
		// detached.
		return inflate(inflater, null, false);
	}

	public static @k.O_2
	CheckableRowBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent,
			boolean attachToParent) {
		// Passing false keeps the inflater from attaching the view, so the parent only supplies
		// layout params. Attaching happens by hand below, so parent must be non-null whenever
		// attachToParent is true.
		View root = inflater.inflate(R.layout.checkable_row, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static @k.O_2
	CheckableRowBinding bind(@k.O_2 View rootView) {
		int id;
		// Each step stores its id in id before the lookup, so breaking out leaves id holding the
		// first view that was not found. Lookups run in field order: if check_box is found but
		// divider is absent, the thrown message ends with the divider resource name.
		missingId: {
			id = R.id.check_box;
			CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
			if (checkBox == null) {
				break missingId;
			}
			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}
			id = R.id.row_title;
			DefaultFontTextView title = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}
			id = R.id.row_subtitle;
			DefaultFontTextView subtitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitle == null) {
				break missingId;
			}
			id = R.id.row_detail;
			DefaultFontTextView detail = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
			if (detail == null) {
				break missingId;
			}
			id = R.id.row_status;
			DefaultFontTextView status = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
			if(status == null)break missingId;
			// findChildViewById searches only below rootView, so the root is never one of the
			// views looked up. The unchecked cast throws ClassCastException if the layout's top
			// view is not a LinearLayout.
			return new CheckableRowBinding((LinearLayout) rootView, checkBox, divider, title, subtitle, detail, status);
		}
		// This is reached only through a break. getResourceName turns the stored id into a
		// package:type/entry string for the message.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
