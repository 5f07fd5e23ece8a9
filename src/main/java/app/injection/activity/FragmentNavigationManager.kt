package app.injection.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.BaseActivity
import com.elnono.tenants.tenantname.R
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Shows the fragments of one activity in its R.id.container: [showRoot] replaces everything,
 * [push] adds a screen on the back stack. The activity hears of each change as a [BackStackListener].
 */
@ActivityScoped
class FragmentNavigationManager @Inject constructor(private val activity: BaseActivity<*, *, *>) {

    interface BackStackListener {
        fun onBackStackChanged()
    }

    private val fragmentManager: FragmentManager get() = activity.supportFragmentManager

    private var listening = false

    private fun listen() {
        if (listening) return
        listening = true
        fragmentManager.addOnBackStackChangedListener { activity.navigator.onBackStackChanged() }
    }

    /** The activity's fragment container: R.id.container, or the auth screens' auth_base_layout. */
    private val containerId: Int
        get() = if (activity.findViewById<android.view.View>(R.id.container) != null) R.id.container else R.id.auth_base_layout

    /** The fragment of the container, the screen on top. */
    val currentFragment: Fragment? get() = fragmentManager.findFragmentById(containerId)

    fun backStackSize(): Int = fragmentManager.backStackEntryCount

    /** Makes [fragment] the only screen of the container, with an empty back stack. */
    fun showRoot(fragment: Fragment, tag: String? = fragment.javaClass.simpleName) {
        listen()
        clearBackStack()
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }

    /** Shows [fragment] over the current screen; back returns to it. */
    fun push(fragment: Fragment, tag: String? = fragment.javaClass.simpleName) {
        listen()
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /** Pops the top screen; false when there is none to pop. */
    fun popBackStack(): Boolean {
        if (fragmentManager.backStackEntryCount == 0 || fragmentManager.isStateSaved) return false
        fragmentManager.popBackStack()
        return true
    }

    fun clearBackStack() {
        if (fragmentManager.backStackEntryCount == 0 || fragmentManager.isStateSaved) return
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** The fragment manager keeps the screens in the activity's state; nothing else is needed. */
    fun saveState(outState: Bundle) {}

    /** The screens come back with the activity; the back-stack listener is set again. */
    fun restoreState(savedInstanceState: Bundle) {
        listen()
    }
}
