/*
 * Runs the Google sign-in flow for the onboarding screen and reports the outcome to the view.
 * onReset chains the Google sign-in result with an instance id. It passes both, plus a
 * non-cancelable progress dialog, to the SDK login, then maps the response code or error onto view
 * calls. onDetach does nothing.
 */
package onboarding

import analytics.GoogleSignInHelper
import analytics.StaticInstanceIdManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.error.RestError
import javax.inject.Inject

class GoogleSignInAction @Inject constructor(
    private val googleLoginManager: GoogleSignInHelper,
    private val sdkHelper: PepperSdkHelper,
    private val loadingManager: ProgressDialogHelper,
    private val resourceManager: ContextResources,
    private val instanceIdManager: StaticInstanceIdManager
) : OnboardingContracts.OnboardingViewModelBase() {
    override fun onDetach() {
    }

    override fun onReset() {
        this.addDisposable(
            googleLoginManager.signInWithGoogle()
                .flatMapSingleElement { signInResult ->
                    instanceIdManager.getInstanceId().map { id ->
                        id to signInResult
                    }
                }
                .flatMapSingleElement { pair ->
                    sdkHelper.loginWithGoogle(
                        pair.first,
                        pair.second,
                        loadingManager.buildDialogFromResIds(R.string.signingInText, cancelable = false)
                    )
                }
                .subscribe(
                    { response ->
                        when (response.code()) {
                            200 -> runOnView { hideProgress() }
                            201 -> runOnView { showProgress() }
                        }
                    },
                    { err: Throwable ->
                        if (err is RestError && err.statusCode == 401) {
                            runOnView { showMessage(resourceManager.getString(R.string.sessionExpiredMessage)) }
                        } else {
                            runOnView {
                                showMessage(err.message ?: resourceManager.getString(
                                    R.string.genericErrorMessage
                                ))
                            }
                        }
                    }
                )
        )
    }
}
