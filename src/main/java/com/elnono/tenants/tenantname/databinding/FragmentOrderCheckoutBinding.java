/*
 * Binds the fragment_order_checkout layout, a FrameLayout root with a scrolling body of sections
 * (items, awards, phone number, order notes, tips, payment method, gift card, payment infos), a
 * pay button area and a navigate-to-bottom control. inflate builds the tree and hands its root to
 * bind, which makes 49 id lookups in field order inside one labelled block and breaks out on the
 * first miss, naming that id in a NullPointerException. The expiredCardWarning lookup is the one
 * step that produces a nested binding instead of a plain view. Every public field is final and
 * filled once, so callers read views but cannot swap them.
 */
package com.elnono.tenants.tenantname.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.ui.binding.LayoutExpiredCardRowBinding;

import com.elnono.tenants.tenantname.R;

/** The views of fragment_order_checkout.xml that the code binds. */
public final class FragmentOrderCheckoutBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, whose FrameLayout return type saves callers a cast; it
     * is rootView itself, not a looked-up descendant.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each lookup searches the whole subtree under the root on its own, so bind checks only that
     * an id exists and has the field's class; it does not check that, for example,
     * contentContainer sits inside scrollingContainer.
     */
    @NonNull
    public final NestedScrollView scrollingContainer;

    /**
     * Its id is R.id.contentContainer, distinct from R.id.content_container used by the markdown
     * layout's field of the same name, so the two bindings cannot be swapped between layouts.
     */
    @NonNull
    public final LinearLayout contentContainer;

    /**
     * Each section group starts with a LinearLayout container field, and bind looks the groups up
     * in this declaration order, which fixes which id is reported when several are absent: a
     * missing item view is named before a missing tip view.
     */
    @NonNull
    public final LinearLayout itemsRvContainer;

    @NonNull
    public final Button itemsEditBtn;

    @NonNull
    public final Button cleanBasketBtn;

    /**
     * Typed RecyclerView, as are awardsRv, orderNotesRv, tipsRv and paymentInfosRv; this class
     * only locates them, and nothing in it sets an adapter or layout manager.
     */
    @NonNull
    public final RecyclerView itemsRv;

    @NonNull
    public final LinearLayout awardsContainer;

    @NonNull
    public final TextView awardsTitleTv;

    @NonNull
    public final RecyclerView awardsRv;

    /**
     * The phone number group has five required ids, so a layout variant without a phone section
     * cannot use this binding; every lookup here is mandatory, whatever visibility the layout
     * gives the view.
     */
    @NonNull
    public final LinearLayout phoneNumberContainer;

    @NonNull
    public final TextView phoneNumberTitleTv;

    @NonNull
    public final TextView phoneNumberDescriptionTv;

    /**
     * phoneNumberTil and phoneNumberEt come from separate ids, so the edit text is reachable
     * directly without going through the TextInputLayout; the same pairing repeats for
     * customTipTil with customTipEt and giftCardTil with giftCardEt.
     */
    @NonNull
    public final TextInputLayout phoneNumberTil;

    @NonNull
    public final TextInputEditText phoneNumberEt;

    /**
     * Order notes and tips are separate groups with their own containers; their lookups run one
     * after the other, order notes first.
     */
    @NonNull
    public final LinearLayout orderNotesContainer;

    @NonNull
    public final TextView orderNotesTitleTv;

    @NonNull
    public final RecyclerView orderNotesRv;

    @NonNull
    public final LinearLayout tipsContainer;

    @NonNull
    public final TextView tipsTitleTv;

    @NonNull
    public final TextView tipsDescriptionTv;

    @NonNull
    public final RecyclerView tipsRv;

    /**
     * The layout must declare this id as a TextInputLayout or subclass; a plain layout under the
     * same id passes the null check but throws ClassCastException on assignment.
     */
    @NonNull
    public final TextInputLayout customTipTil;

    @NonNull
    public final TextInputEditText customTipEt;

    @NonNull
    public final TextView tipsNoteTv;

    /**
     * Must be a CheckBox or a subclass in the layout; the generic lookup casts on assignment, so
     * another class under storeTipAsDefaultCb throws ClassCastException inside bind rather than
     * breaking to the missing-id message.
     */
    @NonNull
    public final CheckBox storeTipAsDefaultCb;

    @NonNull
    public final LinearLayout paymentMethodContainer;

    @NonNull
    public final TextView paymentMethodTitleTv;

    @NonNull
    public final LinearLayout selectedPaymentMethodContainer;

    @NonNull
    public final ImageView selectedPaymentMethodIv;

    @NonNull
    public final TextView selectedPaymentMethodTv;

    /**
     * changePaymentMethodBtn and selectPaymentMethodBtn are distinct required ids; both must exist
     * in the layout whatever visibility it gives them, because no lookup in bind is optional.
     */
    @NonNull
    public final Button changePaymentMethodBtn;

    /**
     * A nested binding rather than a View: the included layout's root is found by id and then
     * wrapped, so its inner views are reached through this object.
     */
    @NonNull
    public final LayoutExpiredCardRowBinding expiredCardWarning;

    @NonNull
    public final Button selectPaymentMethodBtn;

    /**
     * The five gift card fields are looked up consecutively, so a missing one is reported before
     * anything in the payment infos group.
     */
    @NonNull
    public final LinearLayout giftCardContainer;

    @NonNull
    public final TextInputLayout giftCardTil;

    @NonNull
    public final TextInputEditText giftCardEt;

    @NonNull
    public final Button giftCardApplyBtn;

    @NonNull
    public final TextView giftCardRemainingBalanceTv;

    /**
     * The payment infos group mirrors the tips group's title, description and RecyclerView triple,
     * but with no edit field or check box.
     */
    @NonNull
    public final LinearLayout paymentInfosContainer;

    @NonNull
    public final TextView paymentInfosTitleTv;

    @NonNull
    public final TextView paymentInfosDescriptionTv;

    @NonNull
    public final RecyclerView paymentInfosRv;

    /**
     * payBtn, payBtnOverlay and progressBar are looked up right after payBtnContainer, but as with
     * every lookup here, their placement inside it is not checked.
     */
    @NonNull
    public final FrameLayout payBtnContainer;

    @NonNull
    public final Button payBtn;

    /**
     * Declared as plain View, as is navigateToBottomAdditionPaddingView, so any view class with
     * this id satisfies bind; only absence can fail its lookup.
     */
    @NonNull
    public final View payBtnOverlay;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The last group bound; a miss in any earlier group stops bind before these three lookups run.
     */
    @NonNull
    public final LinearLayout navigateToBottomViewContainer;

    @NonNull
    public final ImageButton navigateToBottomBtn;

    @NonNull
    public final View navigateToBottomAdditionPaddingView;

    /**
     * Private, with 50 positional arguments, many sharing a type (TextView, LinearLayout,
     * RecyclerView, Button). bind passes them in field order, and moving one argument still
     * compiles while binding the wrong view to a field, so bind's call and this list must stay
     * aligned.
     */
    private FragmentOrderCheckoutBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollingContainer, @NonNull LinearLayout contentContainer, @NonNull LinearLayout itemsRvContainer, @NonNull Button itemsEditBtn, @NonNull Button cleanBasketBtn, @NonNull RecyclerView itemsRv, @NonNull LinearLayout awardsContainer, @NonNull TextView awardsTitleTv, @NonNull RecyclerView awardsRv, @NonNull LinearLayout phoneNumberContainer, @NonNull TextView phoneNumberTitleTv, @NonNull TextView phoneNumberDescriptionTv, @NonNull TextInputLayout phoneNumberTil, @NonNull TextInputEditText phoneNumberEt, @NonNull LinearLayout orderNotesContainer, @NonNull TextView orderNotesTitleTv, @NonNull RecyclerView orderNotesRv, @NonNull LinearLayout tipsContainer, @NonNull TextView tipsTitleTv, @NonNull TextView tipsDescriptionTv, @NonNull RecyclerView tipsRv, @NonNull TextInputLayout customTipTil, @NonNull TextInputEditText customTipEt, @NonNull TextView tipsNoteTv, @NonNull CheckBox storeTipAsDefaultCb, @NonNull LinearLayout paymentMethodContainer, @NonNull TextView paymentMethodTitleTv, @NonNull LinearLayout selectedPaymentMethodContainer, @NonNull ImageView selectedPaymentMethodIv, @NonNull TextView selectedPaymentMethodTv, @NonNull Button changePaymentMethodBtn, @NonNull LayoutExpiredCardRowBinding expiredCardWarning, @NonNull Button selectPaymentMethodBtn, @NonNull LinearLayout giftCardContainer, @NonNull TextInputLayout giftCardTil, @NonNull TextInputEditText giftCardEt, @NonNull Button giftCardApplyBtn, @NonNull TextView giftCardRemainingBalanceTv, @NonNull LinearLayout paymentInfosContainer, @NonNull TextView paymentInfosTitleTv, @NonNull TextView paymentInfosDescriptionTv, @NonNull RecyclerView paymentInfosRv, @NonNull FrameLayout payBtnContainer, @NonNull Button payBtn, @NonNull View payBtnOverlay, @NonNull ProgressBar progressBar, @NonNull LinearLayout navigateToBottomViewContainer, @NonNull ImageButton navigateToBottomBtn, @NonNull View navigateToBottomAdditionPaddingView) {
        this.rootView = rootView;
        this.scrollingContainer = scrollingContainer;
        this.contentContainer = contentContainer;
        this.itemsRvContainer = itemsRvContainer;
        this.itemsEditBtn = itemsEditBtn;
        this.cleanBasketBtn = cleanBasketBtn;
        this.itemsRv = itemsRv;
        this.awardsContainer = awardsContainer;
        this.awardsTitleTv = awardsTitleTv;
        this.awardsRv = awardsRv;
        this.phoneNumberContainer = phoneNumberContainer;
        this.phoneNumberTitleTv = phoneNumberTitleTv;
        this.phoneNumberDescriptionTv = phoneNumberDescriptionTv;
        this.phoneNumberTil = phoneNumberTil;
        this.phoneNumberEt = phoneNumberEt;
        this.orderNotesContainer = orderNotesContainer;
        this.orderNotesTitleTv = orderNotesTitleTv;
        this.orderNotesRv = orderNotesRv;
        this.tipsContainer = tipsContainer;
        this.tipsTitleTv = tipsTitleTv;
        this.tipsDescriptionTv = tipsDescriptionTv;
        this.tipsRv = tipsRv;
        this.customTipTil = customTipTil;
        this.customTipEt = customTipEt;
        this.tipsNoteTv = tipsNoteTv;
        this.storeTipAsDefaultCb = storeTipAsDefaultCb;
        this.paymentMethodContainer = paymentMethodContainer;
        this.paymentMethodTitleTv = paymentMethodTitleTv;
        this.selectedPaymentMethodContainer = selectedPaymentMethodContainer;
        this.selectedPaymentMethodIv = selectedPaymentMethodIv;
        this.selectedPaymentMethodTv = selectedPaymentMethodTv;
        this.changePaymentMethodBtn = changePaymentMethodBtn;
        this.expiredCardWarning = expiredCardWarning;
        this.selectPaymentMethodBtn = selectPaymentMethodBtn;
        this.giftCardContainer = giftCardContainer;
        this.giftCardTil = giftCardTil;
        this.giftCardEt = giftCardEt;
        this.giftCardApplyBtn = giftCardApplyBtn;
        this.giftCardRemainingBalanceTv = giftCardRemainingBalanceTv;
        this.paymentInfosContainer = paymentInfosContainer;
        this.paymentInfosTitleTv = paymentInfosTitleTv;
        this.paymentInfosDescriptionTv = paymentInfosDescriptionTv;
        this.paymentInfosRv = paymentInfosRv;
        this.payBtnContainer = payBtnContainer;
        this.payBtn = payBtn;
        this.payBtnOverlay = payBtnOverlay;
        this.progressBar = progressBar;
        this.navigateToBottomViewContainer = navigateToBottomViewContainer;
        this.navigateToBottomBtn = navigateToBottomBtn;
        this.navigateToBottomAdditionPaddingView = navigateToBottomAdditionPaddingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand so that root
        // stays the inflated view that bind needs, rather than the parent the inflater returns
        // when it attaches itself.
        View root = inflater.inflate(R.layout.fragment_order_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderCheckoutBinding bind(@NonNull View rootView) {
        // Set before each lookup and read only after a break, so it always holds the id that
        // failed. For example, if tipsRv is absent, id was last set to R.id.tipsRv, the later
        // lookups never run, and the message names tipsRv's resource name.
        int id;
        missingId: {
            id = R.id.scrollingContainer;
            // findChildViewById starts from rootView's children, so an id placed on the root
            // itself would not be found; each id here must belong to a descendant.
            NestedScrollView scrollingContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollingContainer == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.itemsRvContainer;
            LinearLayout itemsRvContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemsRvContainer == null) {
                break missingId;
            }
            id = R.id.itemsEditBtn;
            Button itemsEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemsEditBtn == null) {
                break missingId;
            }
            id = R.id.cleanBasketBtn;
            Button cleanBasketBtn = ViewBindings.findChildViewById(rootView, id);
            if (cleanBasketBtn == null) {
                break missingId;
            }
            id = R.id.itemsRv;
            RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
            if (itemsRv == null) {
                break missingId;
            }
            id = R.id.awardsContainer;
            LinearLayout awardsContainer = ViewBindings.findChildViewById(rootView, id);
            if (awardsContainer == null) {
                break missingId;
            }
            id = R.id.awardsTitleTv;
            TextView awardsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (awardsTitleTv == null) {
                break missingId;
            }
            id = R.id.awardsRv;
            RecyclerView awardsRv = ViewBindings.findChildViewById(rootView, id);
            if (awardsRv == null) {
                break missingId;
            }
            id = R.id.phoneNumberContainer;
            LinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberContainer == null) {
                break missingId;
            }
            id = R.id.phoneNumberTitleTv;
            TextView phoneNumberTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberTitleTv == null) {
                break missingId;
            }
            id = R.id.phoneNumberDescriptionTv;
            TextView phoneNumberDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberDescriptionTv == null) {
                break missingId;
            }
            id = R.id.phoneNumberTil;
            TextInputLayout phoneNumberTil = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberTil == null) {
                break missingId;
            }
            id = R.id.phoneNumberEt;
            TextInputEditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEt == null) {
                break missingId;
            }
            id = R.id.orderNotesContainer;
            LinearLayout orderNotesContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderNotesContainer == null) {
                break missingId;
            }
            id = R.id.orderNotesTitleTv;
            TextView orderNotesTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (orderNotesTitleTv == null) {
                break missingId;
            }
            id = R.id.orderNotesRv;
            RecyclerView orderNotesRv = ViewBindings.findChildViewById(rootView, id);
            if (orderNotesRv == null) {
                break missingId;
            }
            id = R.id.tipsContainer;
            LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tipsContainer == null) {
                break missingId;
            }
            id = R.id.tipsTitleTv;
            TextView tipsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTitleTv == null) {
                break missingId;
            }
            id = R.id.tipsDescriptionTv;
            TextView tipsDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsDescriptionTv == null) {
                break missingId;
            }
            id = R.id.tipsRv;
            RecyclerView tipsRv = ViewBindings.findChildViewById(rootView, id);
            if (tipsRv == null) {
                break missingId;
            }
            id = R.id.customTipTil;
            TextInputLayout customTipTil = ViewBindings.findChildViewById(rootView, id);
            if (customTipTil == null) {
                break missingId;
            }
            id = R.id.customTipEt;
            TextInputEditText customTipEt = ViewBindings.findChildViewById(rootView, id);
            if (customTipEt == null) {
                break missingId;
            }
            id = R.id.tipsNoteTv;
            TextView tipsNoteTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsNoteTv == null) {
                break missingId;
            }
            id = R.id.storeTipAsDefaultCb;
            CheckBox storeTipAsDefaultCb = ViewBindings.findChildViewById(rootView, id);
            if (storeTipAsDefaultCb == null) {
                break missingId;
            }
            id = R.id.paymentMethodContainer;
            LinearLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodContainer == null) {
                break missingId;
            }
            id = R.id.paymentMethodTitleTv;
            TextView paymentMethodTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodTitleTv == null) {
                break missingId;
            }
            id = R.id.selectedPaymentMethodContainer;
            LinearLayout selectedPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectedPaymentMethodContainer == null) {
                break missingId;
            }
            id = R.id.selectedPaymentMethodIv;
            ImageView selectedPaymentMethodIv = ViewBindings.findChildViewById(rootView, id);
            if (selectedPaymentMethodIv == null) {
                break missingId;
            }
            id = R.id.selectedPaymentMethodTv;
            TextView selectedPaymentMethodTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedPaymentMethodTv == null) {
                break missingId;
            }
            id = R.id.changePaymentMethodBtn;
            Button changePaymentMethodBtn = ViewBindings.findChildViewById(rootView, id);
            if (changePaymentMethodBtn == null) {
                break missingId;
            }
            id = R.id.expiredCardWarning;
            // Looked up as plain View because the class of the included root does not matter to
            // this binding; it is then handed to LayoutExpiredCardRowBinding.bind.
            View expiredCardWarningView = ViewBindings.findChildViewById(rootView, id);
            if (expiredCardWarningView == null) {
                break missingId;
            }
            // id still holds R.id.expiredCardWarning during this call, but anything the call
            // throws propagates directly and skips the missing-id message at the end of this
            // method.
            LayoutExpiredCardRowBinding expiredCardWarning = LayoutExpiredCardRowBinding.bind(expiredCardWarningView);
            id = R.id.selectPaymentMethodBtn;
            Button selectPaymentMethodBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectPaymentMethodBtn == null) {
                break missingId;
            }
            id = R.id.giftCardContainer;
            LinearLayout giftCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (giftCardContainer == null) {
                break missingId;
            }
            id = R.id.giftCardTil;
            TextInputLayout giftCardTil = ViewBindings.findChildViewById(rootView, id);
            if (giftCardTil == null) {
                break missingId;
            }
            id = R.id.giftCardEt;
            TextInputEditText giftCardEt = ViewBindings.findChildViewById(rootView, id);
            if (giftCardEt == null) {
                break missingId;
            }
            id = R.id.giftCardApplyBtn;
            Button giftCardApplyBtn = ViewBindings.findChildViewById(rootView, id);
            if (giftCardApplyBtn == null) {
                break missingId;
            }
            id = R.id.giftCardRemainingBalanceTv;
            TextView giftCardRemainingBalanceTv = ViewBindings.findChildViewById(rootView, id);
            if (giftCardRemainingBalanceTv == null) {
                break missingId;
            }
            id = R.id.paymentInfosContainer;
            LinearLayout paymentInfosContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfosContainer == null) {
                break missingId;
            }
            id = R.id.paymentInfosTitleTv;
            TextView paymentInfosTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfosTitleTv == null) {
                break missingId;
            }
            id = R.id.paymentInfosDescriptionTv;
            TextView paymentInfosDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfosDescriptionTv == null) {
                break missingId;
            }
            id = R.id.paymentInfosRv;
            RecyclerView paymentInfosRv = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfosRv == null) {
                break missingId;
            }
            id = R.id.payBtnContainer;
            FrameLayout payBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (payBtnContainer == null) {
                break missingId;
            }
            id = R.id.payBtn;
            Button payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }
            id = R.id.payBtnOverlay;
            // Plain View lookup, so only presence is checked, never the class.
            View payBtnOverlay = ViewBindings.findChildViewById(rootView, id);
            if (payBtnOverlay == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.navigateToBottomViewContainer;
            LinearLayout navigateToBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (navigateToBottomViewContainer == null) {
                break missingId;
            }
            id = R.id.navigateToBottomBtn;
            ImageButton navigateToBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (navigateToBottomBtn == null) {
                break missingId;
            }
            id = R.id.navigateToBottomAdditionPaddingView;
            // Last required lookup; only when it succeeds does control reach the constructor call.
            View navigateToBottomAdditionPaddingView = ViewBindings.findChildViewById(rootView, id);
            if (navigateToBottomAdditionPaddingView == null) {
                break missingId;
            }
            // The cast requires the root to be a FrameLayout and runs only after all lookups
            // succeed, so a wrong root class with every id present throws ClassCastException here.
            return new FragmentOrderCheckoutBinding((FrameLayout) rootView, scrollingContainer, contentContainer, itemsRvContainer, itemsEditBtn, cleanBasketBtn, itemsRv, awardsContainer, awardsTitleTv, awardsRv, phoneNumberContainer, phoneNumberTitleTv, phoneNumberDescriptionTv, phoneNumberTil, phoneNumberEt, orderNotesContainer, orderNotesTitleTv, orderNotesRv, tipsContainer, tipsTitleTv, tipsDescriptionTv, tipsRv, customTipTil, customTipEt, tipsNoteTv, storeTipAsDefaultCb, paymentMethodContainer, paymentMethodTitleTv, selectedPaymentMethodContainer, selectedPaymentMethodIv, selectedPaymentMethodTv, changePaymentMethodBtn, expiredCardWarning, selectPaymentMethodBtn, giftCardContainer, giftCardTil, giftCardEt, giftCardApplyBtn, giftCardRemainingBalanceTv, paymentInfosContainer, paymentInfosTitleTv, paymentInfosDescriptionTv, paymentInfosRv, payBtnContainer, payBtn, payBtnOverlay, progressBar, navigateToBottomViewContainer, navigateToBottomBtn, navigateToBottomAdditionPaddingView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name, which concat appends to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
