/*
 * Bundles a flag, a count and a nullable menu item into one Triple.
 */
package app.locations

import android.view.MenuItem

internal val badgeCountCombiner: suspend (Boolean, Int, MenuItem?) -> Triple<Boolean, Int, MenuItem?> = { arg1 , arg2 , arg3 -> Triple(arg1 , arg2, arg3) }
