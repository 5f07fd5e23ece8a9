package dialogs;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SimpleProductOC2Dialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface DialogComponent {
    /**
     * BaseHiltDialog casts its generatedComponent() result to this type before calling inject.
     */
    void inject(SimpleProductOC2Dialog dialog);
}
