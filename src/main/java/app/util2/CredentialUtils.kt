package app.util2

import android.text.InputType
import android.util.Patterns
import android.view.View
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.elnono.tenants.tenantname.R

/**
 * The tenant's sign-in credentials: which kind it takes (e-mail, phone or both, from the tenant
 * settings), whether a value is a valid e-mail address, phone number or password, and the one form
 * a credential is sent in (a trimmed, lower-case address or an E.164 number). It remembers the last
 * credential it was given and the last password it checked, which the no-argument questions are about.
 */
class CredentialUtils(
    private val resources: ContextResources,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val configDataManager: ConfigDataManager
) {

    enum class CredentialType(val hintRes: Int, val inputType: Int) {
        EMAIL(R.string.credential_hint_email, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
        PHONE(R.string.credential_hint_phone, InputType.TYPE_CLASS_PHONE),
        BOTH(R.string.credential_hint_both, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    }

    /** What the sign-in field asks for. */
    class AuthRequest(val hint: String, val inputType: Int, val autofillHints: Array<String>?)

    private var credential: String? = null
    private var password: String? = null

    fun getCredentialType(): CredentialType {
        val settings = configDataManager.getConfig()
        val phone = settings?.isIdentityPhoneAuthEnabled == true
        val email = settings?.isIdentityEmailAuthEnabled != false
        return when {
            phone && email -> CredentialType.BOTH
            phone -> CredentialType.PHONE
            else -> CredentialType.EMAIL
        }
    }

    fun requiresPhone(): Boolean = getCredentialType() == CredentialType.PHONE

    fun supportsPhone(): Boolean = getCredentialType() != CredentialType.EMAIL

    fun isSecondaryCredentialNeeded(): Boolean = configDataManager.getConfig()?.isSecondaryCredentialsEnabled == true

    fun authRequest(): AuthRequest {
        val type = getCredentialType()
        val hints = when (type) {
            CredentialType.EMAIL -> arrayOf(View.AUTOFILL_HINT_EMAIL_ADDRESS)
            CredentialType.PHONE -> arrayOf(View.AUTOFILL_HINT_PHONE)
            CredentialType.BOTH -> arrayOf(View.AUTOFILL_HINT_EMAIL_ADDRESS, View.AUTOFILL_HINT_PHONE)
        }
        return AuthRequest(resources.getString(type.hintRes), type.inputType, hints)
    }

    // The credential.

    /** The last credential given to this class. */
    fun getCredential(): String? = credential

    fun isValidEmail(value: String?): Boolean =
        !value.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()

    fun isValidPhone(value: String?): Boolean = toE164(value) != null

    fun isValidPhoneNumber(value: String?): Boolean = isValidPhone(value)

    /** Valid for the tenant's credential type. */
    fun isValidCredential(value: String?): Boolean {
        credential = value
        return when (getCredentialType()) {
            CredentialType.EMAIL -> isValidEmail(value)
            CredentialType.PHONE -> isValidPhone(value)
            CredentialType.BOTH -> isValidEmail(value) || isValidPhone(value)
        }
    }

    fun isUsernameValid(username: String?): Boolean = isValidCredential(username)

    /** The credential in the form it is sent in, or null when it is not a valid one. */
    fun normalizeCredential(value: String?): String? {
        if (!isValidCredential(value)) return null
        val trimmed = value!!.trim()
        return if (isValidEmail(trimmed)) trimmed.lowercase() else toE164(trimmed)
    }

    fun normalize(value: String?): String? = normalizeCredential(value)

    fun extractUsername(value: String?): String? = normalizeCredential(value)

    fun credentialsMatch(first: String?, second: String?): Boolean {
        val normalized = normalizeCredential(first)
        return normalized != null && normalized == normalizeCredential(second)
    }

    @get:JvmName("isEmailCredential")
    val isEmail: Boolean get() = isValidEmail(credential)

    fun isEmail(): Boolean = isEmail

    val isMobileNumber: Boolean get() = !isEmail && isValidPhone(credential)

    fun isPhone(): Boolean = isMobileNumber

    // The password.

    /** A password is at least [MIN_PASSWORD_LENGTH] long with a character that is not a letter or digit. */
    fun isValidPassword(value: String?): Boolean {
        password = value
        return !isTooShort() && !isMissingSpecialCharacter()
    }

    fun isValid(value: String?): Boolean = isValidPassword(value)

    fun isTooShort(): Boolean = (password?.length ?: 0) < MIN_PASSWORD_LENGTH

    fun isMissingSpecialCharacter(): Boolean = password.orEmpty().none { !it.isLetterOrDigit() }

    fun passwordsMatch(first: String?, second: String?): Boolean = !first.isNullOrEmpty() && first == second

    private fun toE164(value: String?): String? {
        if (value.isNullOrBlank() || value.any { it.isLetter() }) return null
        return try {
            val number = phoneNumberUtil.parse(value.trim(), configDataManager.countryCode ?: DEFAULT_REGION)
            if (phoneNumberUtil.isValidNumber(number)) {
                phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
            } else null
        } catch (e: NumberParseException) {
            null
        }
    }

    private companion object {
        const val MIN_PASSWORD_LENGTH = 8
        const val DEFAULT_REGION = "GB"
    }
}
