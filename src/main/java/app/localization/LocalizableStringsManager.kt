/*
 * Serves localized strings and plurals from LocalizableStringsStorage, with LocalizationCache
 * entries taking precedence for plain strings. Then it optionally formats them with either
 * String.format or "{{name}}" placeholder substitution. init must run before any lookup, reset or
 * reload, because storage is lateinit. isInitialized lets callers fall back to platform resources
 * until then.
 */
package app.localization

import android.annotation.SuppressLint
import android.content.Context
import app.inject.factory.ConfigDataManager
import app.localization2.LocalizationCache
import app.pepper.helper.PepperSdkHelper as SdkHelper
import app.placeholders.Placeholder
import com.elnono.tenants.tenantname.localization.LocalizableStringsStorage
import io.reactivex.Completable
import java.util.Locale

@SuppressLint("StaticFieldLeak")
object LocalizableStringsManager {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var storage: LocalizableStringsStorage

    private var initialized: Boolean = false

    // Any argument that is not a placeholder switches to plain String.format formatting;
    // otherwise every "{{name}}" is replaced by the placeholder's value.
    fun formatWithArgs(text: CharSequence, vararg args: Any?): CharSequence {
        val hasPlainArg = args.any { it !is Placeholder }
        if (hasPlainArg) {
            return String.format(Locale.getDefault(), text.toString(), *args)
        }

        var processedText = text.toString()
        // Placeholders are applied in argument order; each replaces every occurrence, e.g. a
        // placeholder named user with value Ann turns "Hi {{user}}, {{user}}" into "Hi Ann, Ann".
        args.forEach { arg ->
            if (arg is Placeholder) {
                processedText = processedText.replace("{{${arg.placeholderName}}}", arg.placeholderValue)
            }
        }
        return processedText
    }

    fun getPluralText(id: Int, quantity: Int): CharSequence {
        var text: CharSequence = storage.getQuantityText(id, quantity)
        // "{{s}}" / "{{S}}" markers become a plural suffix unless the quantity is exactly one
        if (text.contains("{{s}}", ignoreCase = true)) {
            val sFixer = Regex("\\{\\{s\\}\\}").replace(text, if (quantity == 1) "" else "s")
            text = Regex("\\{\\{S\\}\\}").replace(sFixer, if (quantity == 1) "" else "S")
        }
        return text
    }

    fun getPluralFormatted(id: Int, quantity: Int, vararg args: Any?): CharSequence {
        val text = getPluralText(id, quantity)
        // With no args the text is returned as is, so a literal percent sign is not treated as a
        // format specifier.
        return if (args.isNotEmpty()) formatWithArgs(text, *args) else text
    }

    fun getStringText(id: Int): CharSequence {
        // A cached string wins over storage even after reset or reload.
        return if (LocalizationCache.containsKey(id)) {
            LocalizationCache.getLocalizedString(id)
        } else {
            storage.getText(id)
        }
    }

    fun getFormattedString(id: Int, vararg args: Any?): CharSequence {
        val text = getStringText(id)
        return if (args.isNotEmpty()) formatWithArgs(text, *args) else text
    }

    fun reset() {
        storage.loadLocalization()
    }

    fun reload(): Completable {
        return storage.loadInBackground()
    }

    fun init(
        context: Context,
        sdkHelper: SdkHelper,
        configDataManager: ConfigDataManager,
    ) {
        storage = LocalizableStringsStorage(
            context,
            sdkHelper,
            configDataManager
        )
        initialized = true
    }

    fun isInitialized(): Boolean = initialized
}
