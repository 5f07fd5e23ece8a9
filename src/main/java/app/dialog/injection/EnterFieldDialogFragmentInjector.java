package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import ud.c_2;

/**
 * EnterFieldDialogFragmentBase casts its component to this type before injecting.
 */
@OriginatingElement(
        topLevelClass = EnterFieldDialogFragment.class
)
@Jd.e_2
@sd.e_2(c_2.class)
public interface EnterFieldDialogFragmentInjector {
    void inject(EnterFieldDialogFragment dialog);
}
