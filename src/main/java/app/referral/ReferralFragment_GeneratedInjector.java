package app.referral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which a ReferralFragment's injected fields are filled (as Hilt would generate it).
 */
@OriginatingElement(topLevelClass = ReferralFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferralFragment_GeneratedInjector {
    void injectReferralFragment(ReferralFragment fragment);
}
