package app.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which a PhysicalStampAwardDialog's injected fields are filled (as Hilt would generate it).
 */
@OriginatingElement(topLevelClass = PhysicalStampAwardDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhysicalStampAwardDialog_GeneratedInjector {
    void injectPhysicalStampAwardDialog(PhysicalStampAwardDialog fragment);
}
