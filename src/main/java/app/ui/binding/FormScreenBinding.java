/*
 * Holds typed references to every view of the form_screen layout, so callers reach them without
 * their own lookups. inflate builds the layout from R.layout.form_screen, optionally adds it to a
 * parent, and passes the root to bind. bind finds each child by ID, wraps the included panel in
 * its own IncludedRowBinding, and hands everything to the constructor, or throws naming the first
 * ID it could not find. Every reference is final and set once, so the binding reflects the view
 * tree as it stood when bind ran.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PepperTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose contract is getRoot; the rest of the public surface is the final
 * fields and the static factories, and no method here changes a view.
 */
public final class FormScreenBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to FrameLayout; getRoot returns it, and every other field
   * refers to a view found beneath it.
   */
  @k.O_2
  public final FrameLayout root;

  @k.O_2
  public final MaterialCardView cardPrimary;

  @k.O_2
  public final DefaultFontTextView titleText;

  /**
   * Only the view reference is kept; bind sets no adapter or layout manager on this or any other
   * RecyclerView here, so a caller must do that before items can show.
   */
  @k.O_2
  public final RecyclerView listPrimary;

  @k.O_2
  public final PepperTextView labelOne;

  @k.O_2
  public final PepperTextView labelTwo;

  /**
   * Found under the ID named container rather than one matching the field; image_card looks up the
   * same ID name for its card, which works because each lookup searches only beneath its own root.
   */
  @k.O_2
  public final LinearLayout containerOne;

  @k.O_2
  public final TextInputEditText inputOne;

  @k.O_2
  public final TextInputLayout inputLayoutOne;

  @k.O_2
  public final PepperButton buttonPrimary;

  @k.O_2
  public final MaterialCardView cardSecondary;

  @k.O_2
  public final TextInputEditText inputTwo;

  @k.O_2
  public final TextInputLayout inputLayoutTwo;

  @k.O_2
  public final DefaultFontTextView subtitleText;

  @k.O_2
  public final RecyclerView listSecondary;

  @k.O_2
  public final MaterialCardView cardTertiary;

  @k.O_2
  public final FrameLayout frameOverlay;

  @k.O_2
  public final ImageView imageHeader;

  @k.O_2
  public final LinearLayout containerTwo;

  @k.O_2
  public final MaterialCardView cardQuaternary;

  @k.O_2
  public final DefaultFontTextView captionText;

  @k.O_2
  public final RecyclerView listTertiary;

  @k.O_2
  public final PepperButton buttonSecondary;

  /**
   * Typed as plain View, so any class of view with that ID satisfies the lookup; existence is the
   * only requirement.
   */
  @k.O_2
  public final View dividerView;

  @k.O_2
  public final FrameLayout frameContent;

  /**
   * Not a view but a nested binding built from the view with ID included_panel, so that panel's
   * children are reached through this object's own fields.
   */
  @k.O_2
  public final IncludedRowBinding includedPanel;

  @k.O_2
  public final MaterialCardView cardFive;

  @k.O_2
  public final DefaultFontTextView textFive;

  @k.O_2
  public final DefaultFontTextView textSix;

  @k.O_2
  public final RecyclerView listFour;

  @k.O_2
  public final MaterialCardView cardSix;

  @k.O_2
  public final DefaultFontTextView textSeven;

  @k.O_2
  public final MaterialCardView cardSeven;

  @k.O_2
  public final DefaultFontTextView textEight;

  @k.O_2
  public final DefaultFontTextView textNine;

  @k.O_2
  public final TextInputEditText inputThree;

  @k.O_2
  public final TextInputLayout inputLayoutThree;

  @k.O_2
  public final ProgressBar progressSpinner;

  @k.O_2
  public final NestedScrollView scrollContainer;

  @k.O_2
  public final PepperTextView labelThree;

  @k.O_2
  public final LinearLayout containerThree;

  @k.O_2
  public final ImageView imageFooter;

  @k.O_2
  public final PepperTextView labelFour;

  @k.O_2
  public final PepperCheckBox checkBox;

  @k.O_2
  public final MaterialCardView cardEight;

  @k.O_2
  public final DefaultFontTextView textTen;

  @k.O_2
  public final DefaultFontTextView textEleven;

  @k.O_2
  public final DefaultFontTextView textTwelve;

  @k.O_2
  public final RecyclerView listFive;

  /**
   * Stores each reference as given, with no lookup and no null check. bind is the caller in this
   * code and reaches it only after every lookup has succeeded, so a binding built there never
   * holds a null field.
   */
  public FormScreenBinding(@k.O_2 FrameLayout root, @k.O_2 MaterialCardView cardPrimary,
      @k.O_2 DefaultFontTextView titleText, @k.O_2 RecyclerView listPrimary,
      @k.O_2 PepperTextView labelOne, @k.O_2 PepperTextView labelTwo,
      @k.O_2 LinearLayout containerOne, @k.O_2 TextInputEditText inputOne,
      @k.O_2 TextInputLayout inputLayoutOne, @k.O_2 PepperButton buttonPrimary,
      @k.O_2 MaterialCardView cardSecondary, @k.O_2 TextInputEditText inputTwo,
      @k.O_2 TextInputLayout inputLayoutTwo, @k.O_2 DefaultFontTextView subtitleText,
      @k.O_2 RecyclerView listSecondary, @k.O_2 MaterialCardView cardTertiary,
      @k.O_2 FrameLayout frameOverlay, @k.O_2 ImageView imageHeader,
      @k.O_2 LinearLayout containerTwo, @k.O_2 MaterialCardView cardQuaternary,
      @k.O_2 DefaultFontTextView captionText, @k.O_2 RecyclerView listTertiary,
      @k.O_2 PepperButton buttonSecondary, @k.O_2 View dividerView,
      @k.O_2 FrameLayout frameContent, @k.O_2 IncludedRowBinding includedPanel,
      @k.O_2 MaterialCardView cardFive, @k.O_2 DefaultFontTextView textFive,
      @k.O_2 DefaultFontTextView textSix, @k.O_2 RecyclerView listFour,
      @k.O_2 MaterialCardView cardSix, @k.O_2 DefaultFontTextView textSeven,
      @k.O_2 MaterialCardView cardSeven, @k.O_2 DefaultFontTextView textEight,
      @k.O_2 DefaultFontTextView textNine, @k.O_2 TextInputEditText inputThree,
      @k.O_2 TextInputLayout inputLayoutThree, @k.O_2 ProgressBar progressSpinner,
      @k.O_2 NestedScrollView scrollContainer, @k.O_2 PepperTextView labelThree,
      @k.O_2 LinearLayout containerThree, @k.O_2 ImageView imageFooter,
      @k.O_2 PepperTextView labelFour, @k.O_2 PepperCheckBox checkBox,
      @k.O_2 MaterialCardView cardEight, @k.O_2 DefaultFontTextView textTen,
      @k.O_2 DefaultFontTextView textEleven, @k.O_2 DefaultFontTextView textTwelve,
      @k.O_2 RecyclerView listFive) {
    this.root = root;
    this.cardPrimary = cardPrimary;
    this.titleText = titleText;
    this.listPrimary = listPrimary;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.containerOne = containerOne;
    this.inputOne = inputOne;
    this.inputLayoutOne = inputLayoutOne;
    this.buttonPrimary = buttonPrimary;
    this.cardSecondary = cardSecondary;
    this.inputTwo = inputTwo;
    this.inputLayoutTwo = inputLayoutTwo;
    this.subtitleText = subtitleText;
    this.listSecondary = listSecondary;
    this.cardTertiary = cardTertiary;
    this.frameOverlay = frameOverlay;
    this.imageHeader = imageHeader;
    this.containerTwo = containerTwo;
    this.cardQuaternary = cardQuaternary;
    this.captionText = captionText;
    this.listTertiary = listTertiary;
    this.buttonSecondary = buttonSecondary;
    this.dividerView = dividerView;
    this.frameContent = frameContent;
    this.includedPanel = includedPanel;
    this.cardFive = cardFive;
    this.textFive = textFive;
    this.textSix = textSix;
    this.listFour = listFour;
    this.cardSix = cardSix;
    this.textSeven = textSeven;
    this.cardSeven = cardSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.inputThree = inputThree;
    this.inputLayoutThree = inputLayoutThree;
    this.progressSpinner = progressSpinner;
    this.scrollContainer = scrollContainer;
    this.labelThree = labelThree;
    this.containerThree = containerThree;
    this.imageFooter = imageFooter;
    this.labelFour = labelFour;
    this.checkBox = checkBox;
    this.cardEight = cardEight;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.listFive = listFive;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @k.O_2
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Delegates with no parent and attachToParent false. Without a parent the inflater has nothing
   * to build the root's layout parameters from, so the layout_ attributes on the root are not
   * applied and the caller must add the root somewhere itself.
   */
  @k.O_2
  public static FormScreenBinding inflate(@k.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static FormScreenBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // the parent's type while leaving attachment to the step below, so the returned view is always
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.form_screen, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView; with a
    // parent, the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a lookup fails and bind throws, the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; there is no partial result. It accepts any view,
   * so it can bind a root inflated elsewhere, provided that tree has every ID below and the root
   * itself is a FrameLayout.
   */
  @k.O_2
  public static FormScreenBinding bind(@k.O_2 View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID below.
    int id;
    // Only the first absent view is reported: if card_primary is found but title_text is not, the
    // break on title_text skips every later lookup, and the message names title_text even when
    // list_primary is absent as well.
    missingId: {
      id = R.id.card_primary;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing there has the ID. Its generic return is cast to the
      // local's type, so a view of another class under that ID throws a ClassCastException rather
      // than taking the null path.
      MaterialCardView cardPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = R.id.title_text;
      DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_primary;
      RecyclerView listPrimary = ViewBindings.findChildViewById(rootView, id);
      if (listPrimary == null) {
        break missingId;
      }

      id = R.id.label_one;
      PepperTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      PepperTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // The constant is R.id.container, the same app-wide ID that image_card uses for its card;
      // only the search root keeps the two lookups apart.
      id = R.id.container;
      LinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.input_one;
      TextInputEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.input_layout_one;
      TextInputLayout inputLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOne == null) {
        break missingId;
      }

      id = R.id.button_primary;
      PepperButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.card_secondary;
      MaterialCardView cardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = R.id.input_two;
      TextInputEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.input_layout_two;
      TextInputLayout inputLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTwo == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      DefaultFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.list_secondary;
      RecyclerView listSecondary = ViewBindings.findChildViewById(rootView, id);
      if (listSecondary == null) {
        break missingId;
      }

      id = R.id.card_tertiary;
      MaterialCardView cardTertiary = ViewBindings.findChildViewById(rootView, id);
      if (cardTertiary == null) {
        break missingId;
      }

      id = R.id.frame_overlay;
      FrameLayout frameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlay == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.container_two;
      LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.card_quaternary;
      MaterialCardView cardQuaternary = ViewBindings.findChildViewById(rootView, id);
      if (cardQuaternary == null) {
        break missingId;
      }

      id = R.id.caption_text;
      DefaultFontTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.list_tertiary;
      RecyclerView listTertiary = ViewBindings.findChildViewById(rootView, id);
      if (listTertiary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      PepperButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      // Any view class passes here because the local is typed as View.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View because only its presence is checked
      // here; its own children are resolved by IncludedRowBinding.bind on the next step.
      id = R.id.included_panel;
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      // Runs inside the block, before the remaining lookups; anything it throws propagates out of
      // bind directly instead of through the missing-ID message below.
      IncludedRowBinding binding_includedPanel = IncludedRowBinding.bind(includedPanel);

      id = R.id.card_five;
      MaterialCardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.text_five;
      DefaultFontTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      DefaultFontTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.list_four;
      RecyclerView listFour = ViewBindings.findChildViewById(rootView, id);
      if (listFour == null) {
        break missingId;
      }

      id = R.id.card_six;
      MaterialCardView cardSix = ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      DefaultFontTextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.card_seven;
      MaterialCardView cardSeven = ViewBindings.findChildViewById(rootView, id);
      if (cardSeven == null) {
        break missingId;
      }

      id = R.id.text_eight;
      DefaultFontTextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_nine;
      DefaultFontTextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.input_three;
      TextInputEditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = R.id.input_layout_three;
      TextInputLayout inputLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutThree == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.label_three;
      PepperTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.container_three;
      LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.image_footer;
      ImageView imageFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageFooter == null) {
        break missingId;
      }

      id = R.id.label_four;
      PepperTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.check_box;
      PepperCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.card_eight;
      MaterialCardView cardEight = ViewBindings.findChildViewById(rootView, id);
      if (cardEight == null) {
        break missingId;
      }

      id = R.id.text_ten;
      DefaultFontTextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.text_eleven;
      DefaultFontTextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.text_twelve;
      DefaultFontTextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every lookup above has succeeded.
      id = R.id.list_five;
      RecyclerView listFive = ViewBindings.findChildViewById(rootView, id);
      if (listFive == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws a
      // ClassCastException here even though every child was found. Arguments must follow the
      // constructor's parameter order exactly, since neighbours such as textEight and textNine
      // share a type and a swap would still compile.
      return new FormScreenBinding((FrameLayout) rootView, cardPrimary, titleText, listPrimary,
          labelOne, labelTwo, containerOne, inputOne, inputLayoutOne, buttonPrimary, cardSecondary,
          inputTwo, inputLayoutTwo, subtitleText, listSecondary, cardTertiary, frameOverlay,
          imageHeader, containerTwo, cardQuaternary, captionText, listTertiary, buttonSecondary,
          dividerView, frameContent, binding_includedPanel, cardFive, textFive, textSix, listFour,
          cardSix, textSeven, cardSeven, textEight, textNine, inputThree, inputLayoutThree,
          progressSpinner, scrollContainer, labelThree, containerThree, imageFooter, labelFour,
          checkBox, cardEight, textTen, textEleven, textTwelve, listFive);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, such as one
    // ending in id/title_text, so the message is readable; an ID with no resource entry makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so callers that catch this exception can
    // tell from the message which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
