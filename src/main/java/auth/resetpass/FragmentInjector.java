/*
 * Fragment-component entry point that BaseHiltFragment uses to inject ResetPasswordFragment. It
 * also declares an injection method for EnterCredentialFragment.
 */
package auth.resetpass;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ResetPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  void injectFragment(ResetPasswordFragment fragment);

  void injectFragment(entercredential.EnterCredentialFragment fragment);
}
