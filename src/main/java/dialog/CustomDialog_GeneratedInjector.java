package dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which a CustomDialog's injected fields are filled (app/di/wiring names it).
 */
@OriginatingElement(topLevelClass = CustomDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomDialog_GeneratedInjector {
    void injectCustomDialog(CustomDialog customDialog);
}
