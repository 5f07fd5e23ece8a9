/*
 * Checks sign-up form input against credential rules and the configured minimum age, and
 * validateSignUp combines these checks into a single error result. Name and email problems are
 * reported as a generic form error before the password is examined, and a password failure is
 * mapped to a localized message. The age checks pass whenever the age restriction is disabled or
 * the configured minimum is negative.
 */
package com.elnono.tenants.tenantname.managers

import com.elnono.tenants.tenantname.R
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import app.util2.CredentialUtils
import app.util2.DateUtils

class SignUpValidationManager @Inject constructor(
    private val credentialUtils: CredentialUtils,
    private val resourceManager: ContextResources,
    private val configDataManager: ConfigDataManager
) {

    fun isValidCredential(password: String?): Boolean {
        // A null password returns false without calling the credential rules.
        return password is String && credentialUtils.isValid(password)
    }

    // a negative minimum age means there is no age restriction to check
    fun isBirthDateValid(day: Int, month: Int, year: Int): Boolean {
        // Calendar months are zero-based, so the month passed in must follow that convention; with
        // a minimum age of 18, a computed age of 17 fails and 18 passes.
        return !configDataManager.isAgeRestrictionEnabled() || configDataManager.minimumAge() < 0 ||
                DateUtils.calculateAge(Calendar.getInstance().apply {
                    set(year, month, day)
                }) >= configDataManager.minimumAge()
    }

    fun isDateOfBirthAllowed(date: Date): Boolean {
        // Same age rule as isBirthDateValid, but it takes a ready Date instead of separate day,
        // month and year values.
        return !configDataManager.isAgeRestrictionEnabled() || configDataManager.minimumAge() < 0 ||
                DateUtils.calculateAge(Calendar.getInstance().apply {
                    time = date
                }) >= configDataManager.minimumAge()
    }

    fun hasContent(value: String?): Boolean {
        // Null, empty and whitespace-only values all give false; for example " a " gives true and
        // "   " gives false.
        return value
            ?.trim()
            ?.isBlank() == false
    }

    fun hasFilledText(value: String?): Boolean {
        return value
            ?.trim()
            ?.isBlank() == false
    }

    fun hasRequiredFields(firstName: String?, lastName: String?): Boolean {
        return hasContent(firstName) && hasFilledText(lastName)
    }

    fun isValidUsername(username: String?): Boolean {
        return credentialUtils.isUsernameValid(username)
    }

    fun isPasswordConfirmed(password: String?, confirm: String?): Boolean {
        return credentialUtils.passwordsMatch(password, confirm)
    }

    fun isEmailConfirmed(email: String?, confirm: String?): Boolean {
        // The confirmation must equal the email exactly, so a difference in letter case fails the
        // check.
        return isValidUsername(email)
                && email == confirm
    }

    /** The secondary credential and its repeat are the same text. */
    fun credentialsMatch(credential: String?, repeat: String?): Boolean = credential == repeat

    fun validateSignUp(
        firstName: String?,
        lastName: String?,
        password: String?,
        email: String?,
        emailConfirm: String?
    ): SignUpManager.SignUpError? {
        return when {
            // Missing names or a mismatched email are reported as a generic form error before any
            // password rule is checked.
            !hasRequiredFields(firstName, lastName)
                    || !isEmailConfirmed(email, emailConfirm) -> {
                SignUpManager.SignUpError.FormError()
            }

            // The password is what gets validated here. The specific reason is chosen in
            // order: too short, then missing special character, then a generic message.
            !credentialUtils.isValid(password) -> when {
                // These checks take no password argument and are reached only after
                // isValid(password) has failed; the first matching reason wins.
                credentialUtils.isTooShort() -> SignUpManager.SignUpError.CredentialValidationError(
                    resourceManager.getString(R.string.passwordTooShort)
                )

                credentialUtils.isMissingSpecialCharacter() -> SignUpManager.SignUpError.CredentialValidationError(
                    resourceManager.getString(R.string.passwordMissingSpecialCharacter)
                )

                else -> SignUpManager.SignUpError.CredentialValidationError(
                    resourceManager.getString(R.string.passwordInvalid)
                )
            }

            else -> null
        }
    }
}
