package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import ud.c_2;

/**
 * PreorderOC2BasketQuantityDialogBase casts its component to this type before injecting.
 */
@OriginatingElement(
        topLevelClass = PreorderOC2BasketQuantityDialog.class
)
@Jd.e_2
@sd.e_2(c_2.class)
public interface PreorderOC2BasketQuantityDialogInjector {
    void inject(PreorderOC2BasketQuantityDialog dialog);
}
