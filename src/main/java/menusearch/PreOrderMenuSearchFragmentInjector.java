package menusearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Injects PreOrderMenuSearchFragment (its Hilt base casts the fragment component to this entry point). */
@OriginatingElement(topLevelClass = PreOrderMenuSearchFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreOrderMenuSearchFragmentInjector {
  void injectFragment(PreOrderMenuSearchFragment fragment);
}
