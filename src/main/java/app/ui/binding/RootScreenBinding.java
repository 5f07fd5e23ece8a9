/*
 * Gives typed access to eighteen required child views of the root_screen layout under a
 * ConstraintLayout root. The inflate overloads create the view tree from the layout resource and
 * pass its root to bind. bind resolves each child by id in a fixed sequence and constructs the
 * binding only after every lookup succeeds. The first missing child stops the sequence and raises
 * a NullPointerException carrying that child's resource name. All fields are final and set once,
 * so a binding always reflects the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PepperTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RootScreenBinding implements ViewBinding {
    /**
     * Holds the root that bind received. getRoot returns it, so it is the view to attach or set as
     * content.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    /**
     * imageCard, contentCard and footerCard share the MaterialCardView type. They differ only by
     * the ids image_card, content_card and footer_card used to find them.
     */
    @NonNull
    public final MaterialCardView imageCard;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * closeIcon and closeImage are distinct ImageViews resolved from close_icon and close_image.
     * Swapping them in the constructor call would still compile.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView listView;

    /**
     * Only the container view is bound here; nothing in this class places a fragment inside it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ShapeableImageView shapedImage;

    /**
     * linearLayout and linearLayout2 are both LinearLayouts, resolved from linear_layout and
     * linear_layout2 respectively.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final PepperButton loginButton;

    @NonNull
    public final DefaultFontTextView titleText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final MaterialCardView contentCard;

    @NonNull
    public final PepperTextView subtitleText;

    @NonNull
    public final MaterialCardView footerCard;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final PepperEditText searchView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final DefaultFontTextView actionText;

    /**
     * The nineteen parameters follow the same order as the lookups in bind, with the root first.
     * Several share a type, so order mistakes are not caught at compile time.
     */
    public RootScreenBinding(@NonNull ConstraintLayout rootViewrootLayout, @NonNull ImageView avatarImagerootLayout,
            @NonNull MaterialCardView imageCardrootLayout, @NonNull CoordinatorLayout coordinatorLayoutrootLayout,
            @NonNull ImageView closeIconrootLayout, @NonNull RecyclerView listViewrootLayout,
            @NonNull FragmentContainerView fragmentContainerrootLayout,
            @NonNull ShapeableImageView shapedImagerootLayout, @NonNull LinearLayout linearLayoutrootLayout,
            @NonNull PepperButton loginButtonrootLayout, @NonNull DefaultFontTextView titleTextrootLayout,
            @NonNull ProgressBar loadingBarrootLayout, @NonNull MaterialCardView contentCardrootLayout,
            @NonNull PepperTextView subtitleTextrootLayout, @NonNull MaterialCardView footerCardrootLayout,
            @NonNull LinearLayout linearLayout2rootLayout, @NonNull PepperEditText searchViewrootLayout,
            @NonNull ImageView closeImagerootLayout, @NonNull DefaultFontTextView actionTextrootLayout) {
        this.rootLayout = rootViewrootLayout;
        this.avatarImage = avatarImagerootLayout;
        this.imageCard = imageCardrootLayout;
        this.coordinatorLayout = coordinatorLayoutrootLayout;
        this.closeIcon = closeIconrootLayout;
        this.listView = listViewrootLayout;
        this.fragmentContainer = fragmentContainerrootLayout;
        this.shapedImage = shapedImagerootLayout;
        this.linearLayout = linearLayoutrootLayout;
        this.loginButton = loginButtonrootLayout;
        this.titleText = titleTextrootLayout;
        this.loadingBar = loadingBarrootLayout;
        this.contentCard = contentCardrootLayout;
        this.subtitleText = subtitleTextrootLayout;
        this.footerCard = footerCardrootLayout;
        this.linearLayout2 = linearLayout2rootLayout;
        this.searchView = searchViewrootLayout;
        this.closeImage = closeImagerootLayout;
        this.actionText = actionTextrootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RootScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes are not turned into LayoutParams, and the
        // caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. Attachment happens only through the explicit addView
        // below, so the root returned to bind is the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.root_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootScreenBinding bind(@NonNull View rootViewrootLayout) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            // Lookups run in the order the constructor expects. Each one sets id first, so a break
            // leaves id at the failing entry.
            id = R.id.avatar_image;
            ImageView avatarImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (avatarImagerootLayout == null) {
                break missingId;
            }

            id = R.id.image_card;
            MaterialCardView imageCardrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (imageCardrootLayout == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayoutrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (coordinatorLayoutrootLayout == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ImageView closeIconrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (closeIconrootLayout == null) {
                break missingId;
            }

            id = R.id.list_view;
            // As with every lookup here, the generic return type means a view with this id but a
            // different class throws ClassCastException on assignment instead of reaching the null
            // check.
            RecyclerView listViewrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (listViewrootLayout == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            // Later lookups run only if every earlier one succeeded, so when several children are
            // absent only the first of them in this sequence is reported.
            FragmentContainerView fragmentContainerrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (fragmentContainerrootLayout == null) {
                break missingId;
            }

            id = R.id.shaped_image;
            ShapeableImageView shapedImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (shapedImagerootLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayoutrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (linearLayoutrootLayout == null) {
                break missingId;
            }

            id = R.id.login_button;
            PepperButton loginButtonrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (loginButtonrootLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            DefaultFontTextView titleTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (titleTextrootLayout == null) {
                break missingId;
            }

            id = R.id.loading_bar;
            ProgressBar loadingBarrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (loadingBarrootLayout == null) {
                break missingId;
            }

            id = R.id.content_card;
            MaterialCardView contentCardrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (contentCardrootLayout == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            PepperTextView subtitleTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (subtitleTextrootLayout == null) {
                break missingId;
            }

            id = R.id.footer_card;
            MaterialCardView footerCardrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (footerCardrootLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayout linearLayout2rootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (linearLayout2rootLayout == null) {
                break missingId;
            }

            id = R.id.search_view;
            // Example: if search_view is missing, the first fifteen lookups succeed and this one
            // breaks out. close_image and action_text are never searched, and the message names
            // search_view.
            PepperEditText searchViewrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (searchViewrootLayout == null) {
                break missingId;
            }

            id = R.id.close_image;
            ImageView closeImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (closeImagerootLayout == null) {
                break missingId;
            }

            id = R.id.action_text;
            // The eighteenth and last check. Passing it means every required child exists.
            DefaultFontTextView actionTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (actionTextrootLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only at this point. A root of another class
            // throws ClassCastException, and does so even though every child was found.
            return new RootScreenBinding((ConstraintLayout) rootViewrootLayout, avatarImagerootLayout,
                    imageCardrootLayout, coordinatorLayoutrootLayout, closeIconrootLayout, listViewrootLayout,
                    fragmentContainerrootLayout, shapedImagerootLayout, linearLayoutrootLayout, loginButtonrootLayout,
                    titleTextrootLayout, loadingBarrootLayout, contentCardrootLayout, subtitleTextrootLayout,
                    footerCardrootLayout, linearLayout2rootLayout, searchViewrootLayout, closeImagerootLayout,
                    actionTextrootLayout);
        }
        // Reached only via a break. getResourceName converts id into a package:type/entry string
        // so the thrown message identifies the missing view by name.
        String missingId = rootViewrootLayout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
