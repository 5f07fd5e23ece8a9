/*
 * Checks a date of birth with SignUpValidationManager. When the date is valid, it formats it as an
 * ISO date, hands it to the parent sign-up presenter and records an analytics success event. When
 * it is invalid, onDobSubmitted does nothing.
 */
package app.injectfragment

import analytics.AnalyticsManager
import app.util2.DateUtils
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract
import com.elnono.tenants.tenantname.managers.SignUpValidationManager
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class SignUpDOBPresenter @Inject constructor(private val signUpValidationManager: SignUpValidationManager,
                                          private val parentPresenter: SignUpContract.Presenter)
    : FragmentContract.FragmentPresenter() {
    /**
     * Has no setup work to do.
     */
    fun start() {}

    override fun onDobSubmitted(day: Int, month: Int, year: Int) {
        if (isDobValid(day, month, year)) {
            val date = Date()
            // getInstance starts at the current moment, and set replaces only year, month and day,
            // so the hour and minute still come from now.
            val calendar =  Calendar.getInstance()
            // Yes, months are zero indexed and days aren't. Bloody Java
            calendar.set(year, month, day)
            date.time = calendar.timeInMillis
            parentPresenter.onDobEntered(DateUtils.formatIsoDate(date))
            AnalyticsManager.onPreLoginDobSucceeded()
        }
    }

    override fun isDobValid(day: Int, month: Int, year: Int): Boolean {
        return signUpValidationManager.isBirthDateValid(day, month, year)
    }
}
