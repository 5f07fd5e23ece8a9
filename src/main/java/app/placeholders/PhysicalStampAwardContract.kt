package app.placeholders

import com.elnono.tenants.tenantname.R

/**
 * The app's strings that the tenant's localization map may override: each under its key in the map
 * (LocalizableStringsStorage).
 */
enum class PhysicalStampAwardContract(val key: String, val resourceId: Int) {
    APP_NAME("app_name", R.string.app_name),
    NO_INTERNET("noInternetMessage", R.string.noInternetMessage),
    SERVER_CONNECTION("serverConnectionMessage", R.string.serverConnectionMessage),
    GENERIC_ERROR("genericErrorMessage", R.string.genericErrorMessage),
    VERSION_CHECK_ERROR("versionCheckError", R.string.versionCheckError),
}
