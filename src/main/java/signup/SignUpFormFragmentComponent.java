package signup;

import hilt.Subcomponent;

import hiltcodegen.OriginatingElement;

import hiltcomponents.ActivityComponent;

import hiltmodules.InstallIn;

@OriginatingElement(topLevelClass = SignUpFormFragment.class)
@Subcomponent
@InstallIn(ActivityComponent.class)
public interface SignUpFormFragmentComponent {
    /**
     * Installed in the activity component; fills the given fragment's injected fields.
     */
    void inject(SignUpFormFragment fragment);
}
