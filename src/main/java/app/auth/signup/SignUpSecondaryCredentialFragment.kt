/*
 * Screen where the user types a credential and then repeats it. Each edit of either field goes to
 * the presenter. The button and a debounced listener on the repeat field both call submit. The
 * presenter's match stream turns the error on the second input layout on or off.
 */
package app.auth.signup

import analytics.AnalyticsManager
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addDebouncedTextListener
import app.disposable.addTextChangedCallback
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.ui.binding.FragmentSignUpSecondaryCredentialBinding
import app.util2.CredentialUtils
import com.elnono.tenants.tenantname.R
import javax.inject.Inject

@AndroidEntryPoint
class SignUpSecondaryCredentialFragment :
    InjectableFragment<CredentialContract.View, CredentialContract.ViewModel, FragmentSignUpSecondaryCredentialBinding>(), CredentialContract.View {

    @Inject
    lateinit var credentialUtils: CredentialUtils

    /**
     * Also serves as the screen name returned by getScreenName.
     */
    private val tag = "SignUpSecondaryCredentialFragment"

    /**
     * Resolved on the first getActivityTitle call, not when the fragment is constructed.
     */
    private val credentialTitle by lazy { resourceManager.getString(R.string.sign_up_secondary_credential_title) }

    private val self = this

    override fun getScreenName() = tag

    override fun getActivityTitle(): String {
        return credentialTitle
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpSecondaryCredentialBinding = FragmentInflater

    override fun getMvpView(): SignUpSecondaryCredentialFragment = self

    /**
     * Touches the layout only when its error state would change, so repeated emissions of the same
     * value do nothing. The message depends on the credential type, and BOTH shares the email
     * message.
     */
    fun updateCredentialValidity(valid: Boolean) {
        binding.let {
            if (valid) {
                if (it.secondaryInputLayout.isErrorEnabled) {
                    it.secondaryInputLayout.error = null
                    it.secondaryInputLayout.isErrorEnabled = false
                }
            } else if (!it.secondaryInputLayout.isErrorEnabled) {
                it.secondaryInputLayout.isErrorEnabled = true
                it.secondaryInputLayout.error = when (credentialUtils.getCredentialType()) {
                    CredentialUtils.CredentialType.BOTH, CredentialUtils.CredentialType.EMAIL -> resourceManager.getString(R.string.invalid_email_error)
                    CredentialUtils.CredentialType.PHONE -> resourceManager.getString(R.string.invalid_phone_error)
                }
            }
        }
    }

    override fun onViewReady() {
        binding.let {
            uiDecorator.styleTitle(it.title)
            uiDecorator.styleInputLayout(it.inputLayout)
            uiDecorator.styleEditText(it.credentialEt)
            uiDecorator.styleInputLayout(it.secondaryInputLayout)
            uiDecorator.styleEditText(it.repeatCredentialEt)
            uiDecorator.styleButton(it.button)
            // Inside these callbacks, it is the callback's text argument, which shadows the
            // binding held by the outer let.
            it.credentialEt.addTextChangedCallback {
                presenter.updateCredential(it)
            }
            it.repeatCredentialEt.addTextChangedCallback {
                presenter.updateSecondaryCredential(it)
            }
            // Edits of the repeat field can also trigger submit through this listener, not only
            // the button.
            it.repeatCredentialEt.addDebouncedTextListener {
                presenter.submit()
            }
            it.button.setOnClickListener { presenter.submit() }
            // Receives the presenter's repeat-match stream: true clears the error and false shows
            // it.
            addDisposable(presenter.isCredentialValid().subscribeObservableOnMainNext {
                updateCredentialValidity(it)
            })
            AnalyticsManager.onPreLoginSecondaryCredentialStarted()
        }
    }

    companion object {
        fun newInstance(): SignUpSecondaryCredentialFragment {
            return SignUpSecondaryCredentialFragment()
        }
    }
}
