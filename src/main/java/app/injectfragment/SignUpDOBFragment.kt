/*
 * Lets the user pick a date of birth during sign-up. The picker starts from an ISO date passed in
 * the arguments, or otherwise from the same day eighteen years before today, and it cannot go past
 * today. Each change of the picker gives a haptic tick and asks the presenter whether the date is
 * valid, which enables or disables the submit button. Submitting passes the picker's day,
 * zero-based month and year to the presenter. The layout is inflated through one shared
 * BindingInflater instance.
 */
package app.injectfragment

import analytics.AnalyticsManager
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DatePickerBinding
import app.util2.DateUtils
import com.elnono.tenants.tenantname.R
import java.util.Calendar

@AndroidEntryPoint
class SignUpDOBFragment: InjectableFragment<FragmentContract.FragmentView, FragmentContract.FragmentPresenter, DatePickerBinding>(),
  FragmentContract.FragmentView {

    private val TAG = "EnterDOBFragment"
    private val title by lazy { getString(R.string.sign_up_dob_title) }
    /**
     * Refers to this same fragment and is what getMvpView hands out as the view.
     */
    private val fragment: SignUpDOBFragment = this

    /**
     * The callback's arguments are ignored; onDatePicked reads the current values back from the
     * binding instead.
     */
    private val dateChangedListener = DatePicker.OnDateChangedListener { view, year, monthOfYear, dayOfMonth -> onDatePicked() }

    override fun getMvpView(): SignUpDOBFragment = fragment

    companion object {
        const val DOB_KEY = "dob"

        /**
         * A null dob is still stored under DOB_KEY, and onViewReady then treats it like a missing
         * argument and uses the default date.
         */
        fun newInstance(dob: String? = null): SignUpDOBFragment {
            val fragment = SignUpDOBFragment()
            val args = Bundle(1)
            args.putString(DOB_KEY, dob)
            fragment.arguments = args
            return fragment
        }
    }

    fun onDatePicked(){
        binding.datePicker.performHapticFeedback(HapticFeedbackConstants.SEGMENT_FREQUENT_TICK)
        updateSubmitState()
    }

    fun updateSubmitState(){
        // DatePicker.month is zero-based (January is 0) and is passed unchanged; the presenter's
        // Calendar.set expects that same base.
        binding.submitButton.isEnabled = presenter.isDobValid(binding.datePicker.dayOfMonth, binding.datePicker.month, binding.datePicker.year)
    }

    private fun submitDate(){
        binding.submitButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        presenter.onDobSubmitted(binding.datePicker.dayOfMonth, binding.datePicker.month, binding.datePicker.year)
    }

    override fun getScreenName(): String = TAG
    override fun getActivityTitle(): String = title


    override fun onViewReady() {
        binding.endLabel.setTextColor(uiDecorator.theme().textColor())
        binding.startLabel.setTextColor(uiDecorator.theme().textColor())

        uiDecorator.styleButton(binding.submitButton)

        binding.submitButton.setOnClickListener { submitDate() }

        // A missing argument or a null parse result falls back to the default date below.
        val dob = arguments?.getString(DOB_KEY)?.let { DateUtils.parseIsoDate(it) }
        val today = Calendar.getInstance()
        // Taken from the current time so the user cannot choose a date in the future.
        binding.datePicker.maxDate = today.timeInMillis
        if (dob == null){
            // The default keeps today's month and day and subtracts 18 from the year, so a current
            // year of Y starts the picker at Y minus 18.
            binding.datePicker.init(
                    today.get(Calendar.YEAR) - 18,
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH),
                    dateChangedListener)
        } else {
            // The today Calendar is reused only to split dob into fields; maxDate was already read
            // from it, so overwriting it does not move the limit.
            today.time = dob
            binding.datePicker.init(
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH),
                    dateChangedListener)
        }
        // Sets the button for the starting date so it is correct before the user changes anything.
        updateSubmitState()
        AnalyticsManager.onPreLoginDobStarted()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DatePickerBinding = BindingInflater.instance

    /**
     * A function object that inflates the binding; the base fragment calls it through
     * getBindingInflater, and the companion's instance is shared by every fragment.
     */
    class BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DatePickerBinding {

        companion object {
            // use singleton instance
            val instance = BindingInflater()
        }

        override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): DatePickerBinding =
                inflateBinding(layoutInflater, viewGroup, attachToParent)

        fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): DatePickerBinding {
            return DatePickerBinding.inflate(layoutInflater, viewGroup, attachToParent)
        }
    }
}
