/*
 * Holds typed references to the twenty-four views of the tenant_detail layout: the FrameLayout
 * root and twenty-three children found by id. Callers either use an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind directly on a view that is already
 * inflated. bind looks each child up in a fixed order and stops at the first one absent, throwing
 * with that view's resource name. It constructs the binding only when every lookup has succeeded,
 * and getRoot then hands back the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;

/**
 * Fixed after construction: every field is final and set once by the constructor.
 */
public final class TenantDetailBinding implements ViewBinding {
    /**
     * The root of the inflated layout; bind casts the root view to FrameLayout, so the layout root
     * must be one.
     */
    @NonNull public final FrameLayout root;
    @NonNull public final RecyclerView primaryList;
    @NonNull public final MaterialCardView primaryCard;
    @NonNull public final DefaultFontTextView primaryTitle;
    /**
     * Found by the id content as a child of the root, unlike the profile header binding, where the
     * root view itself fills its scroll fields.
     */
    @NonNull public final NestedScrollView scrollContent;
    @NonNull public final RecyclerView secondaryList;
    @NonNull public final MaterialCardView secondaryCard;
    @NonNull public final DefaultFontTextView secondaryTitle;
    @NonNull public final LinearLayout headerLayout;
    @NonNull public final ImageView avatarImage;
    @NonNull public final DefaultFontTextView subtitleText;
    @NonNull public final FloatingActionButton fabAction;
    @NonNull public final PepperButton primaryButton;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final MaterialCardView tertiaryCard;
    @NonNull public final RecyclerView tertiaryList;
    @NonNull public final MaterialCardView quaternaryCard;
    @NonNull public final DefaultFontTextView quaternaryTitle;
    @NonNull public final LinearLayout summaryLayout;
    @NonNull public final DefaultFontTextView summaryTitle;
    @NonNull public final PepperButton secondaryButton;
    @NonNull public final RecyclerView listPanel;
    @NonNull public final MaterialCardView panelCard;
    @NonNull public final DefaultFontTextView panelTitle;

    /**
     * Parameters follow the field order, and bind passes its views in that same order, so
     * reordering them means changing the call in bind too. Nothing is checked here.
     */
    public TenantDetailBinding(@NonNull FrameLayout root, @NonNull RecyclerView primaryList, @NonNull MaterialCardView primaryCard,
            @NonNull DefaultFontTextView primaryTitle, @NonNull NestedScrollView scrollContent, @NonNull RecyclerView secondaryList,
            @NonNull MaterialCardView secondaryCard, @NonNull DefaultFontTextView secondaryTitle, @NonNull LinearLayout headerLayout,
            @NonNull ImageView avatarImage, @NonNull DefaultFontTextView subtitleText, @NonNull FloatingActionButton fabAction,
            @NonNull PepperButton primaryButton, @NonNull LinearLayout footerLayout, @NonNull MaterialCardView tertiaryCard,
            @NonNull RecyclerView tertiaryList, @NonNull MaterialCardView quaternaryCard, @NonNull DefaultFontTextView quaternaryTitle,
            @NonNull LinearLayout summaryLayout, @NonNull DefaultFontTextView summaryTitle, @NonNull PepperButton secondaryButton,
            @NonNull RecyclerView listPanel, @NonNull MaterialCardView panelCard, @NonNull DefaultFontTextView panelTitle) {
        this.root = root;
        this.primaryList = primaryList;
        this.primaryCard = primaryCard;
        this.primaryTitle = primaryTitle;
        this.scrollContent = scrollContent;
        this.secondaryList = secondaryList;
        this.secondaryCard = secondaryCard;
        this.secondaryTitle = secondaryTitle;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.fabAction = fabAction;
        this.primaryButton = primaryButton;
        this.footerLayout = footerLayout;
        this.tertiaryCard = tertiaryCard;
        this.tertiaryList = tertiaryList;
        this.quaternaryCard = quaternaryCard;
        this.quaternaryTitle = quaternaryTitle;
        this.summaryLayout = summaryLayout;
        this.summaryTitle = summaryTitle;
        this.secondaryButton = secondaryButton;
        this.listPanel = listPanel;
        this.panelCard = panelCard;
        this.panelTitle = panelTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given as the first constructor argument.
        return root;
    }

    @NonNull
    public static TenantDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TenantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, while
        // parent can still supply layout params.
        final View root = inflater.inflate(R.layout.tenant_detail, parent, false);

        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static TenantDetailBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Each step sets id first, then looks up and null-checks the view, so a break leaves
            // id naming the view that was absent.
            id = R.id.primary_list;

            // A view whose id exists but whose type differs fails on this cast with
            // ClassCastException, not on the null check.
            final RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

            if (primaryList == null) {
                break missingId;
            }

            id = R.id.primary_card;

            final MaterialCardView primaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);

            if (primaryCard == null) {
                break missingId;
            }

            id = R.id.primary_title;

            final DefaultFontTextView primaryTitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);

            if (primaryTitle == null) {
                break missingId;
            }

            // This lookup uses the id content rather than a name matching the field.
            id = R.id.content;

            final NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);

            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.secondary_list;

            final RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

            if (secondaryList == null) {
                break missingId;
            }

            id = R.id.secondary_card;

            final MaterialCardView secondaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);

            if (secondaryCard == null) {
                break missingId;
            }

            id = R.id.secondary_title;

            final DefaultFontTextView secondaryTitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);

            if (secondaryTitle == null) {
                break missingId;
            }

            id = R.id.header_layout;

            final LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.avatar_image;

            final ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.subtitle_text;

            final DefaultFontTextView subtitleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);

            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.fab_action;

            final FloatingActionButton fabAction = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);

            // Example: if every view up to subtitle_text is found but fab_action is absent, the
            // block exits here with id equal to R.id.fab_action, and the later views are never
            // looked up.
            if (fabAction == null) {
                break missingId;
            }

            id = R.id.primary_button;

            // The cast requires the view with this id to be an instance of PepperButton.
            final PepperButton primaryButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);

            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.footer_layout;

            final LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.tertiary_card;

            final MaterialCardView tertiaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);

            if (tertiaryCard == null) {
                break missingId;
            }

            id = R.id.tertiary_list;

            final RecyclerView tertiaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

            if (tertiaryList == null) {
                break missingId;
            }

            id = R.id.quaternary_card;

            final MaterialCardView quaternaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);

            if (quaternaryCard == null) {
                break missingId;
            }

            id = R.id.quaternary_title;

            final DefaultFontTextView quaternaryTitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);

            if (quaternaryTitle == null) {
                break missingId;
            }

            id = R.id.summary_layout;

            final LinearLayout summaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (summaryLayout == null) {
                break missingId;
            }

            id = R.id.summary_title;

            final DefaultFontTextView summaryTitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);

            if (summaryTitle == null) {
                break missingId;
            }

            id = R.id.secondary_button;

            final PepperButton secondaryButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);

            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.list_panel;

            final RecyclerView listPanel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

            if (listPanel == null) {
                break missingId;
            }

            id = R.id.panel_card;

            final MaterialCardView panelCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);

            if (panelCard == null) {
                break missingId;
            }

            id = R.id.panel_title;

            // panel_title is the last lookup, so passing its check means all twenty-three children
            // were found.
            final DefaultFontTextView panelTitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);

            if (panelTitle == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a missing child is reported
            // before a wrong root type. A root that is not a FrameLayout throws ClassCastException
            // here, whereas the profile header casts its root midway through its lookups.
            return new TenantDetailBinding((FrameLayout) rootView, primaryList, primaryCard, primaryTitle, scrollContent, secondaryList, secondaryCard, secondaryTitle, headerLayout, avatarImage, subtitleText, fabAction, primaryButton, footerLayout, tertiaryCard, tertiaryList, quaternaryCard, quaternaryTitle, summaryLayout, summaryTitle, secondaryButton, listPanel, panelCard, panelTitle);
        }

        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
