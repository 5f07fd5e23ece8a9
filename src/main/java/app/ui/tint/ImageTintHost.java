package app.ui.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import k.Q_2;
import androidx.annotation.RestrictTo;

/**
 * An interface that an {@code ImageView} can implement to provide support for tinting its image
 * with a tint list and a tint mode.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ImageTintHost {
  /**
   * Tint list and tint mode for the image are separate properties, each with its own setter and
   * getter.
   */
  void setSupportImageTintList(@Q_2 ColorStateList tint);

  @Q_2
  ColorStateList getSupportImageTintList();

  void setSupportImageTintMode(@Q_2 PorterDuff.Mode tintMode);

  @Q_2
  PorterDuff.Mode getSupportImageTintMode();
}
