/*
 * Hilt entry point in the fragment component; HiltFragment casts its generated component to this
 * type and calls injectFragment to inject a LocationsFiltersDialog.
 */
package app.hilt;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = LocationsFiltersDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HiltFragmentInjector {

    void injectFragment(LocationsFiltersDialog fragment);

}
