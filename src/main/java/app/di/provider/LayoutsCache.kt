/*
 * Persists layout data as Gson JSON in a private SharedPreferences file: one entry for screens,
 * one entry per module keyed "module_<id>", and a string-set master entry listing the module keys.
 * saveModule writes the module and then adds its key to the master set. The modules getter walks
 * that set, turns each key back into an id and reads each module through getModule. hasModule and
 * hasScreens are checked before parsing, so absent entries give null rather than parsing a missing
 * string.
 */
package app.di.provider

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.Screens
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LayoutsCache @Inject constructor(
    @ApplicationContext context: Context,
    private val gson: Gson
) {

    object CacheKeys {
        const val SCREENS_KEY = "screens"
        const val MODULES_MASTER_KEY = "modules_master"
        const val MODULE_KEY_FORMAT = "module_%s"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences("layout_cache", Context.MODE_PRIVATE)

    /**
     * Reading this property removes every entry in the file, including screens, all modules and
     * the master set.
     */
    val clearCache: Unit
        get() {
            preferences.edit().clear().apply();
        }

    val modules: List<Module>
        get() {
            val result = mutableListOf<Module>();
            // A null set means no module was ever saved, so the result is an empty list.
            val moduleKeys = preferences.getStringSet(CacheKeys.MODULES_MASTER_KEY, null)
            moduleKeys?.forEach { key: String ->
                getModule(moduleIdFromKey(key))?.let {
                    result.add(
                        it
                    )
                };
            }
            return result;
        }

    fun getModule(moduleId: String): Module? {
        return if (hasModule(moduleId)) {
            gson.fromJson(preferences.getString(moduleKey(moduleId), null), Module::class.java) as Module
        } else null
    }

    val screens: Screens?
        get() = if (hasScreens()) {
            gson.fromJson(
                preferences.getString(CacheKeys.SCREENS_KEY, null),
                Screens::class.java
            ) as Screens?
        } else null

    private fun moduleKey(moduleId: String) =
        String.format(CacheKeys.MODULE_KEY_FORMAT, moduleId);

    /**
     * moduleKey("") yields "module_", so "module_abc" becomes "abc"; every occurrence of that
     * prefix is removed, not only the leading one.
     */
    private fun moduleIdFromKey(key: String) =
        key.replace(moduleKey(""), "", false);

    fun hasModule(moduleId: String) = preferences.contains(moduleKey(moduleId))

    fun hasScreens() = preferences.contains(CacheKeys.SCREENS_KEY)

    fun saveScreens(screens: Screens?) {
        preferences.edit().putString(CacheKeys.SCREENS_KEY, gson.toJson(screens)).apply()
    }

    // Removes cached modules that are not part of the given list.
    @Synchronized
    fun saveModules(modules: List<Module>) {
        val newKeys = modules.map { moduleKey(it.id) }
        val oldKeys = preferences.getStringSet(
            CacheKeys.MODULES_MASTER_KEY,
            null
        )?.let {
            HashSet(it) //Clone
        }
        oldKeys?.removeAll(newKeys)
        oldKeys?.let { keys ->
            val editor = preferences.edit()
            keys.forEach {
                editor.remove(it)
            }
            editor.apply()
        }
    }

    @Synchronized
    fun saveModule(module: Module) {
        val moduleKey = moduleKey(module.id);
        preferences.edit().putString(moduleKey, gson.toJson(module)).apply()
        // The set returned by getStringSet must not be changed in place, so a HashSet copy is
        // edited and written back; a null set starts a new empty copy.
        val moduleSet = preferences.getStringSet(CacheKeys.MODULES_MASTER_KEY, null)
        val moduleKeys = if (moduleSet != null) HashSet(moduleSet) else HashSet()
        moduleKeys.add(moduleKey)
        preferences.edit().putStringSet(CacheKeys.MODULES_MASTER_KEY, moduleKeys).apply()
    }
}
