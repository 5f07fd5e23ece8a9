/*
 * Gives typed access to the ticker_item layout: a TickerView, two images, an icon and two text
 * views under a LinearLayout root. inflate creates the tree and hands it to bind. bind finds each
 * child by id in a fixed order and builds the binding, or throws with the resource name of the
 * first id not found.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of the layout it inflates or binds.
 */
public final class TickerItemBinding implements ViewBinding {
	public final @k.O_2
	LinearLayout root;
	public final @k.O_2
	TickerView ticker;
	public final @k.O_2
	ShapeableImageView avatar;
	public final @k.O_2
	AppCompatImageView badge;
	public final @k.O_2
	ImageView icon;
	public final @k.O_2
	DefaultFontTextView title;
	public final @k.O_2
	DefaultFontTextView subtitle;
	public TickerItemBinding(@k.O_2 LinearLayout root, @k.O_2 TickerView ticker, @k.O_2 ShapeableImageView avatar,  @k.O_2 AppCompatImageView badge, @k.O_2 ImageView icon, @k.O_2 DefaultFontTextView title, @k.O_2 DefaultFontTextView subtitle) {
		this.root = root;
		this.ticker = ticker;
		this.avatar = avatar;
		this.badge = badge;
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	public @k.O_2
	LinearLayout getRoot() {
		return root;
	}

	public static @k.O_2
	TickerItemBinding inflate(@k.O_2 LayoutInflater inflater) {
		// Without a parent, the item is inflated with no container layout params and is not
		// attached.
		return inflate(inflater, null, false);
	}

	public static @k.O_2
	TickerItemBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent,
			boolean attachToParent) {
		// Inflation never attaches the view; when attachToParent is true, the view is added below,
		// so parent must then be non-null.
		View root = inflater.inflate(R.layout.ticker_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static @k.O_2
	TickerItemBinding bind(@k.O_2 View rootView) {
		int id;
		// Each step assigns id before searching, so a break carries the first missing id to the
		// error path. If ticker and image exist but badge does not, the message ends with the
		// badge resource name.
		missingId: {
			id = R.id.ticker;
			TickerView ticker = (TickerView) ViewBindings.findChildViewById(rootView, id);
			if (ticker == null) {
				break missingId;
			}
			// The avatar field is filled from the view whose id is image, so the field name and
			// the layout id differ.
			id = R.id.image;
			ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
			if (avatar == null) {
				break missingId;
			}
			id = R.id.badge;
			AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (badge == null) {
				break missingId;
			}
			id = R.id.icon;
			ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			// A missing icon breaks out like the other checks; the compact form behaves the same
			// way.
			if(icon == null)break missingId;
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
			// The root must be a LinearLayout; another type throws ClassCastException from this
			// cast after all six lookups succeed.
			return new TickerItemBinding((LinearLayout) rootView, ticker, avatar, badge, icon, title, subtitle);
		}
		// getResourceName resolves the id left by the failed lookup, and that name completes the
		// exception message.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
