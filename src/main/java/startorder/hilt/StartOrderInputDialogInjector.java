/*
 * Entry-point interface installed in the fragment component. HiltFragment casts its generated
 * component to this type and calls injectDialog once.
 */
package startorder.hilt;

import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

    @OriginatingElement(
            topLevelClass = StartOrderInputDialog.class
    )
    @GeneratedEntryPoint
    @InstallIn(FragmentComponent.class)
public interface StartOrderInputDialogInjector{

  void injectDialog(StartOrderInputDialog dialog);
}
