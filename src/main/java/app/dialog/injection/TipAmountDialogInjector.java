package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point through which a TipAmountDialog's injected fields are filled.
 */
@OriginatingElement(
        topLevelClass = TipAmountDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface TipAmountDialogInjector {
    void inject(TipAmountDialog dialog);
}
