package signup;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = SignUpFormFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignUpFormFragmentComponent {
    /**
     * Installed in the fragment component; fills the given fragment's injected fields.
     */
    void inject(SignUpFormFragment fragment);
}
