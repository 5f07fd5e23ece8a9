/*
 * Fragment-level entry point whose single method fills a ProductRecommendationDialog's injected
 * members; HiltBaseDialogFragment casts its component to this type.
 */
package app.productrecommendation;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ProductRecommendationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogComponent {
  void injectDialog(ProductRecommendationDialog productRecommendationDialog);
}
