package app.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

/**
 * Context wrapper whose getResources returns a LocalizedResources, built once on first use, and
 * whose configuration contexts are wrapped again so derived contexts keep the localized lookups.
 */
class LocalizedContextWrapper(base: Context) : ContextWrapper(base) {
    private val localResources: Lazy<LocalizedResources> = lazy { LocalizedResources(super.getResources())
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        return LocalizedContextWrapper(super.createConfigurationContext(overrideConfiguration))
    }

    override fun getResources(): Resources {
        return localResources.value
    }
}
