package dialogs;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = SimpleProductOC2Dialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogComponent {
    /**
     * BaseHiltDialog casts its generatedComponent() result to this type before calling inject.
     */
    void inject(SimpleProductOC2Dialog dialog);
}
