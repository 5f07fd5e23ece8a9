package app.donation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which a RewardDetailsDialogFragment's injected fields are filled (app/di/wiring names it).
 */
@OriginatingElement(topLevelClass = RewardDetailsDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardDetailsDialogFragment_GeneratedInjector {
    void injectRewardDetailsDialogFragment(RewardDetailsDialogFragment fragment);
}
