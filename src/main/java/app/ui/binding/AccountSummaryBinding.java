/*
 * Holds typed references to the views of the account_summary layout so callers can use them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which always end in bind, or calls bind directly on a view tree it already has. bind
 * looks up eighteen child views by id in a fixed order and stops at the first one not found,
 * throwing with that view's resource name. Otherwise it hands all eighteen, plus the root cast to
 * LinearLayout, to the constructor. Every field is final and set once in the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PepperTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText;
import com.robinhood.ticker.TickerView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * the concrete layout.
 */
public final class AccountSummaryBinding implements ViewBinding {
    @k.O_2
    public final LinearLayout rootView;

    @k.O_2
    public final PepperButton actionButton;

    @k.O_2
    public final ImageView icon1;

    @k.O_2
    public final ImageView icon2;

    @k.O_2
    public final ImageView icon3;

    @k.O_2
    public final ImageView icon4;

    @k.O_2
    public final DefaultFontTextView labelText;

    @k.O_2
    public final PepperButton secondaryButton;

    @k.O_2
    public final LinearLayout detailsContainer;

    @k.O_2
    public final PepperTextView detailTitle;

    @k.O_2
    public final TickerView balanceTicker;

    @k.O_2
    public final LinearLayout footerContainer;

    @k.O_2
    public final PepperTextView footerTitle;

    @k.O_2
    public final TickerView footerTicker;

    @k.O_2
    public final CustomFontTextView customText;

    @k.O_2
    public final MaterialCardView infoCard;

    @k.O_2
    public final DefaultFontTextView summaryText;

    @k.O_2
    public final MoneyEditText amountInput;

    @k.O_2
    public final AppCompatImageView arrowIcon;

    /**
     * Only stores the given references, with no lookup or check. Views passed in directly are kept
     * as given, so bind is the path that ensures each one was found in the same tree.
     */
    public AccountSummaryBinding(@k.O_2 LinearLayout rootView, @k.O_2 PepperButton actionButton,
                                 @k.O_2 ImageView icon1, @k.O_2 ImageView icon2, @k.O_2 ImageView icon3,
                                 @k.O_2 ImageView icon4, @k.O_2 DefaultFontTextView labelText,
                                 @k.O_2 PepperButton secondaryButton,
                                 @k.O_2 LinearLayout detailsContainer,
                                 @k.O_2 PepperTextView detailTitle, @k.O_2 TickerView balanceTicker,
                                 @k.O_2 LinearLayout footerContainer,
                                 @k.O_2 PepperTextView footerTitle, @k.O_2 TickerView footerTicker,
                                 @k.O_2 CustomFontTextView customText, @k.O_2 MaterialCardView infoCard,
                                 @k.O_2 DefaultFontTextView summaryText,
                                 @k.O_2 MoneyEditText amountInput, @k.O_2 AppCompatImageView arrowIcon) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.labelText = labelText;
        this.secondaryButton = secondaryButton;
        this.detailsContainer = detailsContainer;
        this.detailTitle = detailTitle;
        this.balanceTicker = balanceTicker;
        this.footerContainer = footerContainer;
        this.footerTitle = footerTitle;
        this.footerTicker = footerTicker;
        this.customText = customText;
        this.infoCard = infoCard;
        this.summaryText = summaryText;
        this.amountInput = amountInput;
        this.arrowIcon = arrowIcon;
    }

    /**
     * The override narrows the return type to LinearLayout, so callers get the root without
     * casting.
     */
    @Override
    @k.O_2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child by id, and the first miss jumps out of the labeled block to the
     * error path, so later ids are never queried. For example, if icon_3 is absent, icon_1 and
     * icon_2 are found, id is left at R.id.icon_3, and the exception names that resource. Each
     * result is cast to its declared type, so a view of another class under that id raises
     * ClassCastException instead.
     */
    @k.O_2
    public static AccountSummaryBinding bind(@k.O_2 View rootView) {
        // id holds the view id last looked up, named in the error if that view is missing.
        int id;
        // Labeled block: break missingId skips the return and falls through to the exception, with
        // id still holding the lookup that failed.
        missingId: {
            id = R.id.summary_action_button;
            PepperButton actionButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.icon_1;
            ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_2;
            ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon_3;
            ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon_4;
            ImageView icon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.summary_label_text;
            DefaultFontTextView labelText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.summary_secondary_button;
            PepperButton secondaryButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.details_container;
            LinearLayout detailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = R.id.detail_title;
            PepperTextView detailTitle = (PepperTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailTitle == null) {
                break missingId;
            }

            id = R.id.balance_ticker;
            TickerView balanceTicker = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (balanceTicker == null) {
                break missingId;
            }

            id = R.id.footer_container;
            LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.footer_title;
            PepperTextView footerTitle = (PepperTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerTitle == null) {
                break missingId;
            }

            id = R.id.footer_ticker;
            TickerView footerTicker = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (footerTicker == null) {
                break missingId;
            }

            id = R.id.custom_font_text;
            CustomFontTextView customText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (customText == null) {
                break missingId;
            }

            id = R.id.info_card;
            MaterialCardView infoCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }

            id = R.id.summary_text;
            DefaultFontTextView summaryText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.summary_amount_input;
            MoneyEditText amountInput = (MoneyEditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.arrow_icon;
            AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. The root cast throws
            // ClassCastException if the tree's root is not a LinearLayout.
            return new AccountSummaryBinding((LinearLayout) rootView, actionButton, icon1, icon2, icon3, icon4,
                    labelText, secondaryButton, detailsContainer, detailTitle, balanceTicker, footerContainer,
                    footerTitle, footerTicker, customText, infoCard, summaryText, amountInput, arrowIcon);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException carrying that name, so no partially
        // filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container.
     */
    @k.O_2
    public static AccountSummaryBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    @k.O_2
    public static AccountSummaryBinding inflate(@k.O_2 LayoutInflater inflater,
                                                @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true. The inflater then returns
        // the layout root itself rather than the parent, while a given parent still shapes the
        // root's layout params. Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.account_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so a layout lacking any
        // required id makes inflate throw as well.
        return bind(root);
    }
}
