package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import ud.c_2;

/**
 * Entry point through which a TipAmountDialog's injected fields are filled.
 */
@OriginatingElement(
        topLevelClass = TipAmountDialog.class
)
@Jd.e_2
@sd.e_2(c_2.class)
public interface TipAmountDialogInjector {
    void inject(TipAmountDialog dialog);
}
