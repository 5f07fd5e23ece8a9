/*
 * Holds the latest normalized credential and its repeat in two BehaviorSubjects, derives validity
 * and match streams from them with RxJava, and passes both values to the parent sign-up presenter
 * on submit. The view pushes text in through the update methods and observes isCredentialValid.
 */
package app.auth.signup

import app.util2.CredentialUtils
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract
import com.elnono.tenants.tenantname.managers.SignUpValidationManager
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SignUpSecondaryCredentialPresenter @Inject constructor(private val validationManager: SignUpValidationManager,
                                                             private val credentialUtils: CredentialUtils,
                                                             private val parentPresenter : SignUpContract.Presenter) :CredentialContract.ViewModel() {

    /**
     * Both subjects start empty, so combineLatest emits at once, and with both empty the match
     * stream yields true.
     */
    private val credentialSubject = BehaviorSubject.createDefault("")
    private val repeatCredentialSubject = BehaviorSubject.createDefault("")
    override fun onDetach() {}

    override fun getTitle(): BehaviorSubject<String> = credentialSubject

    override fun getErrorMessage(): BehaviorSubject<String> {
        return repeatCredentialSubject
    }

    /**
     * The fields below read the subjects, so the subjects must stay declared above them, because
     * property initializers run top to bottom.
     */
    private val credentialValid = credentialSubject.map { validationManager.isValidCredential(it) }

    override fun isSubmitEnabled(): Observable<Boolean> = credentialValid

    override fun isLoading(): Observable<Boolean> {
        return  credentialValidAndMatching

    }

    private val repeatMatch = Observable.combineLatest(credentialSubject,repeatCredentialSubject,RepeatMatchFunction)

    private val credentialValidAndMatching: Observable<Boolean> = Observable.combineLatest(getTitle(), getErrorMessage(),
        BiFunction { credential: String, repeatCredential: String ->
            validationManager.isValidCredential(credential) && validationManager.credentialsMatch(credential, repeatCredential)
        })

    override fun isCredentialValid(): Observable<Boolean> = repeatMatch
    override fun updateCredential(credential: String) {
        // A null result from normalizeCredential drops the edit, and the subject keeps its
        // previous value.
        credentialUtils.normalizeCredential(credential)?.let {getTitle().onNext(it)}
    }
    override fun updateSecondaryCredential(repeatCredential: String) {
        credentialUtils.normalizeCredential(repeatCredential)?.let {getErrorMessage().onNext(it)}
    }

    override fun submit() {
        parentPresenter.updateCredentials(credentialSubject.value ?: "", repeatCredentialSubject.value ?: "")
    }


}
