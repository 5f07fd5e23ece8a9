package app.preorder.recentorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Injects RecentOrderItemsFragment (its Hilt base casts the fragment component to this entry point). */
@OriginatingElement(topLevelClass = RecentOrderItemsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecentOrderItemsFragmentInjector {
  void injectFragment(RecentOrderItemsFragment fragment);
}
