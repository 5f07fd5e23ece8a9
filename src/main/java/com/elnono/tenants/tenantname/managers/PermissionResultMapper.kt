/*
 * Splits a map of permission name to grant flag into granted and denied name sets, then picks the
 * PermissionResult subtype.
 */
package com.elnono.tenants.tenantname.managers

object PermissionResultMapper : Function1<Map<String, Boolean>, PermissionsManager.PermissionResult> {
    override fun invoke(permissions: Map<String, Boolean>): PermissionsManager.PermissionResult {
        val grantedSet: Set<String> = permissions.filterValues { granted -> granted }.keys
        val deniedSet: Set<String> = permissions.filterValues { granted -> !granted }.keys
        return when {
            // Having no denials, which includes an empty map, gives PermissionGranted.
            deniedSet.isEmpty() -> PermissionsManager.PermissionResult.PermissionGranted(grantedSet)
            // For example, {CAMERA=true, MIC=false} gives PartiallyGranted; only when every entry
            // is denied does it fall through to PermissionDenied.
            deniedSet.size != permissions.size -> PermissionsManager.PermissionResult.PartiallyGranted(grantedSet, deniedSet)
            else -> PermissionsManager.PermissionResult.PermissionDenied(deniedSet)
        }
    }
}
