package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

/**
 * PreorderOC2BasketQuantityDialogBase casts its component to this type before injecting.
 */
@OriginatingElement(
        topLevelClass = PreorderOC2BasketQuantityDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface PreorderOC2BasketQuantityDialogInjector {
    void inject(PreorderOC2BasketQuantityDialog dialog);
}
