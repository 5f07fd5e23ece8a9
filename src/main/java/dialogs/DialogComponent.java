package dialogs;

import Jd.e_2;

import ud.c_2;

@Hd.a_2(topLevelClass = SimpleProductOC2Dialog.class)
@e_2
@sd.e_2(c_2.class)
public interface DialogComponent {
    /**
     * BaseHiltDialog casts its generatedComponent() result to this type before calling inject.
     */
    void inject(SimpleProductOC2Dialog dialog);
}
