package signup;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = SignUpFormFragment.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignUpFormFragmentComponent {
    /**
     * Installed in the activity component; fills the given fragment's injected fields.
     */
    void inject(SignUpFormFragment fragment);
}
