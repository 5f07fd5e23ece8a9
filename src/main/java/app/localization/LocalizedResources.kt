/*
 * Resources subclass that routes string and plural lookups through LocalizableStringsManager once
 * it is initialized, and uses the platform lookups before that. The check runs on every call, so
 * lookups switch over as soon as init completes.
 */
package app.localization

import android.content.res.Resources

/**
 * Built from the given object's assets, display metrics and configuration; the given Resources
 * itself is not kept.
 */
open class LocalizedResources(resources: Resources) :
    Resources(
        resources.assets,
        resources.displayMetrics,
        resources.configuration,
    ) {

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        return if (LocalizableStringsManager.isInitialized()) {
            LocalizableStringsManager.getPluralFormatted(id, quantity, *formatArgs).toString()
        } else {
            super.getQuantityString(id, quantity, *formatArgs)
        }
    }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        return if (LocalizableStringsManager.isInitialized()) {
            LocalizableStringsManager.getPluralText(id, quantity)
        } else {
            super.getQuantityText(id, quantity)
        }
    }

    override fun getString(id: Int, vararg formatArgs: Any): String {
        return if (LocalizableStringsManager.isInitialized()) {
            // Unlike the platform method, an empty formatArgs returns the text without any
            // formatting pass.
            LocalizableStringsManager.getFormattedString(id, *formatArgs).toString()
        } else {
            super.getString(id, *formatArgs)
        }
    }

    override fun getText(id: Int): CharSequence {
        return if (LocalizableStringsManager.isInitialized()) {
            LocalizableStringsManager.getStringText(id)
        } else {
            super.getText(id)
        }
    }
}
