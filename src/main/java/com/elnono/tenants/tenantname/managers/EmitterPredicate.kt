package com.elnono.tenants.tenantname.managers

import io.reactivex.SingleEmitter

/** Predicate matching the pending entry that holds the given emitter. */
class EmitterPredicate(private val emitter: SingleEmitter<Map<String, Boolean>>) :
    Function1<Pair<Set<String>, SingleEmitter<Map<String, Boolean>>>, Boolean> {
    /**
     * This matches by reference, so only this exact emitter instance is found.
     */
    override fun invoke(p1: Pair<Set<String>, SingleEmitter<Map<String, Boolean>>>): Boolean {
        return p1.second === emitter
    }
}
