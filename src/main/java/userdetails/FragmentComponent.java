package userdetails;

import di.codegen.OriginatingElement;

import di.internal.Subcomponent;

import di.install.InstallIn;

import di.components.SingletonComponent;

/**
 * Subcomponent used only to field-inject UserDetailsFragment; HiltFragment.inject casts its
 * generated component to this.
 */
@OriginatingElement(
        topLevelClass = UserDetailsFragment.class
)
@Subcomponent
@InstallIn(SingletonComponent.class)
public interface FragmentComponent {
    void inject(UserDetailsFragment extendedFragment);
}
