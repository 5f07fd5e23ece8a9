/*
 * Entry point in the fragment component; BaseHiltFragment casts its generated component to this
 * type and calls inject to fill the dialog's injected members.
 */
package app.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = PhysicalStampAwardDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  void inject(PhysicalStampAwardDialog physicalStampAwardDialog);
}
