package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point through which a UserBarcodeDialog's injected fields are filled.
 */
@OriginatingElement(
        topLevelClass = BarcodeDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface UserBarcodeDialogInjector {
    void inject(BarcodeDialog userBarcodeDialog);
}
