package app.productrecommendation;

import Jd.e_2;

import ud.c_2;

/**
 * Injection entry point for ProductRecommendationDialog, called from
 * HiltBaseDialogFragment.injectIfNeeded.
 */
@Hd.a_2(
    topLevelClass = ProductRecommendationDialog.class
)
@e_2
@sd.e_2(c_2.class)
public interface DialogComponent {
  void injectDialog(ProductRecommendationDialog productRecommendationDialog);
}
