/*
 * Hilt entry point on the fragment component; InjectableFragment casts its generated component to
 * this type and calls inject to fill SignUpSecondaryCredentialFragment's fields.
 */
package app.auth.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SignUpSecondaryCredentialFragment.class)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface FragmentInjector {
  void inject(
      SignUpSecondaryCredentialFragment SignUpSecondaryCredentialFragment);
}
