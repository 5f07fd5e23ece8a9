package app.hilt;

import Jd.e_2;

import ud.c_2;

/**
 * HiltFragment.inject casts itself to LocationsFiltersDialog, the only type injectFragment
 * accepts.
 */
@Hd.a_2(topLevelClass = LocationsFiltersDialog.class)
@e_2
@sd.e_2(c_2.class)
public interface HiltFragmentInjector {

    void injectFragment(LocationsFiltersDialog fragment);

}
