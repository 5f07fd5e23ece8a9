/*
 * Hilt entry point in FragmentComponent. Its inject method takes a BarcodeDialog and fills its
 * injectable fields.
 */
package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = BarcodeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserBarcodeDialogInjector {
    void inject(BarcodeDialog userBarcodeDialog);
}
