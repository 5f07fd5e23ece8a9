package userdetails;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;



/**
 * GeneratedEntryPoint used only to field-inject UserDetailsFragment; HiltFragment.inject casts its
 * generated component to this.
 */
@OriginatingElement(
        topLevelClass = UserDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FragmentComponent {
    void inject(UserDetailsFragment extendedFragment);
}
