package app.ui.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import k.Q_2;

/**
 * An interface that a view can implement to support tinting of its compound drawables with a
 * tint list and a tint mode.
 */
public interface CompoundDrawablesTintHost {
  /**
   * Tint list and tint mode are separate properties, each with its own setter and getter.
   */
  void setSupportCompoundDrawablesTintList(@Q_2 ColorStateList tint);

  @Q_2
  ColorStateList getSupportCompoundDrawablesTintList();

  void setSupportCompoundDrawablesTintMode(@Q_2 PorterDuff.Mode tintMode);

  @Q_2
  PorterDuff.Mode getSupportCompoundDrawablesTintMode();
}
