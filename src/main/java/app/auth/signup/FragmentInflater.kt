/*
 * Wraps the generated binding's inflate call as a plain function value, which the fragment returns
 * from getBindingInflater to create its view binding.
 */
package app.auth.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentSignUpSecondaryCredentialBinding

object FragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpSecondaryCredentialBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSignUpSecondaryCredentialBinding = FragmentSignUpSecondaryCredentialBinding.inflate(inflater,parent,attachToParent)
}
