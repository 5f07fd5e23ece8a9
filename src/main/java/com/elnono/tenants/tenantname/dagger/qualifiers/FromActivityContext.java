package com.elnono.tenants.tenantname.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the bindings that belong to the activity itself: its lifecycle and the disposables tied to it. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FromActivityContext {
}
