package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Injects ProductDetailsOC2Fragment (its Hilt base casts the fragment component to this entry point). */
@OriginatingElement(topLevelClass = ProductDetailsOC2Fragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDetailsOC2FragmentInjector {
  void injectFragment(ProductDetailsOC2Fragment fragment);
}
