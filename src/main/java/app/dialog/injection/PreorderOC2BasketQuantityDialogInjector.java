/*
 * Entry point in FragmentComponent used by PreorderOC2BasketQuantityDialogBase, which casts its
 * component to it to inject a PreorderOC2BasketQuantityDialog.
 */
package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = PreorderOC2BasketQuantityDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreorderOC2BasketQuantityDialogInjector {
    void inject(PreorderOC2BasketQuantityDialog dialog);
}
