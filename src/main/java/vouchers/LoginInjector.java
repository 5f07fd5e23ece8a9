/*
 * Hilt entry point on the fragment component for injecting VouchersFragment.
 */
package vouchers;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = VouchersFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LoginInjector {
    // Called by HiltLoginFragment.injectIfNeeded, at most once per fragment.
    void injectFragment(VouchersFragment fragment);
}
