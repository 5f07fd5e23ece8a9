/*
 * Gives typed access to the views of the coordinator_screen layout, including a nested
 * ToolbarBinding for the toolbar subtree. inflate builds the view tree and hands it to bind. bind
 * resolves each required child in a fixed order, stops at the first one that is absent, and throws
 * with that view's resource name. The root CoordinatorLayout is stored twice, as root and as
 * contentLayout, so both fields refer to the same object.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of the layout it inflates or binds.
 */
public final class CoordinatorScreenBinding implements ViewBinding {
	public final @k.O_2
	CoordinatorLayout root;
	public final @k.O_2
	MaterialCardView card;
	public final @k.O_2
	ToolbarBinding header;
	public final @k.O_2
	RecyclerView list;
	public final @k.O_2
	MaterialCardView summaryCard;
	public final @k.O_2
	MaterialCardView detailCard;
	public final @k.O_2
	DefaultFontTextView title;
	public final @k.O_2
	RecyclerView historyList;
	public final @k.O_2
	CoordinatorLayout contentLayout;
	public final @k.O_2
	NestedScrollView scrollView;
	public final @k.O_2
	PepperButton button;
	public CoordinatorScreenBinding(@k.O_2 CoordinatorLayout root, @k.O_2 MaterialCardView card, @k.O_2 ToolbarBinding header, @k.O_2 RecyclerView list,
			@k.O_2 MaterialCardView summaryCard, @k.O_2 MaterialCardView detailCard, @k.O_2 DefaultFontTextView title, @k.O_2 RecyclerView historyList,
			@k.O_2 CoordinatorLayout contentLayout, @k.O_2 NestedScrollView scrollView, @k.O_2 PepperButton button) {
		this.root = root;
		this.card = card;
		this.header = header;
		this.list = list;
		this.summaryCard = summaryCard;
		this.detailCard = detailCard;
		this.title = title;
		this.historyList = historyList;
		this.contentLayout = contentLayout;
		this.scrollView = scrollView;
		this.button = button;
	}

	@Override
	public @k.O_2
	CoordinatorLayout getRoot() {
		return root;
	}

	public static @k.O_2
	CoordinatorScreenBinding inflate(@k.O_2 LayoutInflater inflater) {
		// With no parent, the screen is inflated without a container's layout params and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	public static @k.O_2
	CoordinatorScreenBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent,
			boolean attachToParent) {
		// The inflater never attaches the view; when attachToParent is true, addView is called
		// here instead, so parent must then be non-null.
		View root = inflater.inflate(R.layout.coordinator_screen, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static @k.O_2
	CoordinatorScreenBinding bind(@k.O_2 View rootView) {
		int id;
		// id is set before each lookup so that a break carries the first missing id out of the
		// block. The order of these steps sets which missing view is reported when several are
		// absent.
		missingId: {
			id = R.id.card;
			MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
			if (card == null) {
				break missingId;
			}
			id = R.id.toolbar;
			View header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}
			// The toolbar's inner views are bound by ToolbarBinding.bind on the found view, not
			// here. This runs before the remaining lookups, so a later missing view discards the
			// nested binding along with everything else when the method throws.
			ToolbarBinding headerBinding = ToolbarBinding.bind(header);
			id = R.id.list;
			RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (list == null) {
				break missingId;
			}
			id = R.id.summary_card;
			MaterialCardView summaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
			if (summaryCard == null) {
				break missingId;
			}
			id = R.id.detail_card;
			MaterialCardView detailCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
			if (detailCard == null) {
				break missingId;
			}
			id = R.id.screen_title;
			DefaultFontTextView title = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}
			id = R.id.history_list;
			RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (historyList == null) {
				break missingId;
			}
			// contentLayout is not looked up; it is rootView cast without a check. A root of
			// another type throws ClassCastException here, after the seven lookups above have
			// succeeded.
			CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;
			id = R.id.scroll_view;
			NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}
			id = R.id.action_button;
			PepperButton button = (PepperButton) ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}
			// contentLayout fills both the root and contentLayout arguments, so getRoot and the
			// contentLayout field return the same view.
			return new CoordinatorScreenBinding(contentLayout, card, headerBinding, list, summaryCard, detailCard, title, historyList, contentLayout, scrollView, button);
		}
		// getResourceName resolves the id that the failed step left behind, for example the one
		// for scroll_view when only that view is missing.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
