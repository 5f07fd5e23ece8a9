/*
 * Holds typed references to the thirty child views of the product detail screen,
 * R.layout.screen_product_detail, under a CoordinatorLayout root: toolbar, image cards, texts,
 * chip groups, ConstraintLayout Group helpers, the quantity counter, two buttons, and the
 * nutrition and variant-picker containers. The inflate overloads create that tree and forward its
 * root to bind, which looks up every ID once, in a fixed order, and hands the results positionally
 * to the constructor. The fields are final, so they keep pointing at the views bind found. A
 * single absent ID makes bind throw, so the layout must contain all thirty.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PlusMinusCounter;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioCardView;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.prod_variant_picker.ProductVariantPickerContainer;
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer;
import com.elnono.tenants.tenantname.ui.customViews.v4.CustomProductVisualiserImageView;

public final class ProductDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Read from the action_button ID, which ImageActionRowBinding also uses for its ImageButton; in
   * this layout the view under that ID must be a PepperButton.
   */
  @NonNull
  public final PepperButton addToCartButton;

  @NonNull
  public final DefaultFontTextView priceText;

  @NonNull
  public final ChipGroup tagsGroup;

  /**
   * A ConstraintLayout Group helper is itself a View with its own ID, so bind finds it the same
   * way as the visible children; variantsGroup is found the same way.
   */
  @NonNull
  public final Group detailsGroup;

  /**
   * Bound to product_title_text, not the title_text ID that ProductRowBinding uses for its own
   * titleText.
   */
  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final PepperButton buyButton;

  @NonNull
  public final MaterialCardView cardImage;

  /**
   * Typed as plain View, so a view of any class under top_divider satisfies the lookup; the same
   * holds for separatorTop and separatorBottom.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomProductVisualiserImageView visualiserImage;

  @NonNull
  public final AspectRatioCardView aspectCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView optionsCard;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final DefaultFontTextView descriptionText;

  @NonNull
  public final DefaultFontTextView subtitleText;

  @NonNull
  public final ProductNutritionsContainer nutritionsContainer;

  @NonNull
  public final LinearLayout extraLayout;

  /**
   * Bound to thumbnail_image, the same ID ProductRowBinding reads into its thumbnail field.
   */
  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final PlusMinusCounter quantityCounter;

  @NonNull
  public final DefaultFontTextView priceLabel;

  /**
   * A second ChipGroup, distinct from tagsGroup: this one comes from tag_chips, the other from
   * tags_group.
   */
  @NonNull
  public final ChipGroup tagChips;

  @NonNull
  public final Group variantsGroup;

  @NonNull
  public final DefaultFontTextView unitText;

  /**
   * Comes from caption_text, the ID GalleryScreenBinding stores as emptyText and ProductRowBinding
   * as footerText.
   */
  @NonNull
  public final CustomFontTextView brandText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProductVariantPickerContainer variantPicker;

  /**
   * Thirty-one positional parameters with repeated types (six DefaultFontTextView, three
   * MaterialCardView, three plain View, and pairs of PepperButton, ChipGroup, Group and
   * LinearLayout); swapping two of one type still compiles but silently points fields at the wrong
   * views, so argument order must stay in step with the constructor call in bind.
   */
  public ProductDetailBinding(@NonNull CoordinatorLayout root, @NonNull PepperButton addToCartButton,
      @NonNull DefaultFontTextView priceText, @NonNull ChipGroup tagsGroup,
      @NonNull Group detailsGroup, @NonNull DefaultFontTextView titleText,
      @NonNull LinearLayout infoLayout, @NonNull PepperButton buyButton,
      @NonNull MaterialCardView cardImage, @NonNull View topDivider,
      @NonNull NestedScrollView scrollView, @NonNull CustomProductVisualiserImageView visualiserImage,
      @NonNull AspectRatioCardView aspectCard, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView optionsCard, @NonNull MaterialCardView infoCard,
      @NonNull View separatorTop, @NonNull View separatorBottom,
      @NonNull DefaultFontTextView descriptionText, @NonNull DefaultFontTextView subtitleText,
      @NonNull ProductNutritionsContainer nutritionsContainer, @NonNull LinearLayout extraLayout,
      @NonNull ShapeableImageView shapeImage, @NonNull PlusMinusCounter quantityCounter,
      @NonNull DefaultFontTextView priceLabel, @NonNull ChipGroup tagChips,
      @NonNull Group variantsGroup, @NonNull DefaultFontTextView unitText,
      @NonNull CustomFontTextView brandText, @NonNull Toolbar toolbar,
      @NonNull ProductVariantPickerContainer variantPicker) {
    this.root = root;
    this.addToCartButton = addToCartButton;
    this.priceText = priceText;
    this.tagsGroup = tagsGroup;
    this.detailsGroup = detailsGroup;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.buyButton = buyButton;
    this.cardImage = cardImage;
    this.topDivider = topDivider;
    this.scrollView = scrollView;
    this.visualiserImage = visualiserImage;
    this.aspectCard = aspectCard;
    this.recyclerView = recyclerView;
    this.optionsCard = optionsCard;
    this.infoCard = infoCard;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.nutritionsContainer = nutritionsContainer;
    this.extraLayout = extraLayout;
    this.shapeImage = shapeImage;
    this.quantityCounter = quantityCounter;
    this.priceLabel = priceLabel;
    this.tagChips = tagChips;
    this.variantsGroup = variantsGroup;
    this.unitText = unitText;
    this.brandText = brandText;
    this.toolbar = toolbar;
    this.variantPicker = variantPicker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are left unresolved and the returned tree
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards so bind always receives the
    // CoordinatorLayout itself rather than the parent; attachToParent true needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.screen_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // id is declared outside the labelled block so the throw below can name the ID of whichever
    // lookup broke out.
    missingId: {
      id = com.elnono.tenants.tenantname.R.id.action_button;
      // findChildViewById is generic, so if the view found under an ID has another class, the
      // implicit cast on the assignment throws ClassCastException instead of the missing-view
      // exception; this applies to every lookup below.
      PepperButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.price_text;
      DefaultFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.tags_group;
      ChipGroup tagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.details_group;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.product_title_text;
      DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.buy_button;
      PepperButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.visualiser_image;
      // Each of the thirty lookups is a separate search beneath rootView, so one bind call
      // searches the same tree thirty times.
      CustomProductVisualiserImageView visualiserImage = ViewBindings.findChildViewById(rootView, id);
      if (visualiserImage == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.aspect_card;
      AspectRatioCardView aspectCard = ViewBindings.findChildViewById(rootView, id);
      if (aspectCard == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.options_card;
      MaterialCardView optionsCard = ViewBindings.findChildViewById(rootView, id);
      if (optionsCard == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.info_card;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.description_text;
      DefaultFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.product_subtitle_text;
      DefaultFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.nutritions_container;
      ProductNutritionsContainer nutritionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nutritionsContainer == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.thumbnail_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.quantity_counter;
      PlusMinusCounter quantityCounter = ViewBindings.findChildViewById(rootView, id);
      if (quantityCounter == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.price_label;
      DefaultFontTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.tag_chips;
      ChipGroup tagChips = ViewBindings.findChildViewById(rootView, id);
      if (tagChips == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.variants_group;
      Group variantsGroup = ViewBindings.findChildViewById(rootView, id);
      if (variantsGroup == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.unit_text;
      DefaultFontTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.caption_text;
      CustomFontTextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.variant_picker;
      ProductVariantPickerContainer variantPicker = ViewBindings.findChildViewById(rootView, id);
      if (variantPicker == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which is also the constructor's parameter order; the
      // CoordinatorLayout cast throws ClassCastException for any other root type, but only after
      // all thirty lookups have succeeded.
      return new ProductDetailBinding((CoordinatorLayout) rootView, addToCartButton, priceText,
          tagsGroup, detailsGroup, titleText, infoLayout, buyButton, cardImage, topDivider,
          scrollView, visualiserImage, aspectCard, recyclerView, optionsCard, infoCard,
          separatorTop, separatorBottom, descriptionText, subtitleText, nutritionsContainer,
          extraLayout, shapeImage, quantityCounter, priceLabel, tagChips, variantsGroup, unitText,
          brandText, toolbar, variantPicker);
    }
    // If price_text and unit_text are both absent, id still equals price_text at the break, so
    // only that name appears, and unit_text is reported only once price_text is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
