package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import ud.c_2;

/**
 * Entry point through which a UserBarcodeDialog's injected fields are filled.
 */
@OriginatingElement(
        topLevelClass = BarcodeDialog.class
)
@Jd.e_2
@sd.e_2(c_2.class)
public interface UserBarcodeDialogInjector {
    void inject(BarcodeDialog userBarcodeDialog);
}
