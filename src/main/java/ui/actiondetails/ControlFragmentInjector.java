/*
 * Hilt entry point on the fragment component. Its inject method fills ActionDetailsFragment's
 * members, and BaseHiltFragment casts its generated component to this type.
 */
package ui.actiondetails;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

/**
 * Entry point interface used for fragment injection.
 */
@OriginatingElement(topLevelClass = ActionDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ControlFragmentInjector {

  void inject(ActionDetailsFragment fragment);
}
