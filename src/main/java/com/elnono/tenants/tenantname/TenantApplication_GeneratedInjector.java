/*
 * SingletonC in TenantApplication_HiltComponents extends this interface, so the singleton
 * component itself carries injectTenantApplication, which fills the application's injected fields
 * when called.
 */
package com.elnono.tenants.tenantname;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The singleton component's entry point that injects {@link TenantApplication}'s fields. */
@OriginatingElement(topLevelClass = TenantApplication.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TenantApplication_GeneratedInjector {
  void injectTenantApplication(TenantApplication tenantApplication);
}
