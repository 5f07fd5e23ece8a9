package account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link AccountFragment} (what Hilt would generate for it).
 */
@OriginatingElement(topLevelClass = AccountFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountFragmentInjector {
    void inject(AccountFragment accountFragment);
}
