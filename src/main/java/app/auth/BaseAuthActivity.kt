/*
 * Base screen for the auth flow. It inflates a shared layout with a toolbar bar and a fragment
 * container, styles both through uiDecorator, and pads them so content clears the status bar,
 * navigation bar and keyboard. The presenter saves and restores its own state after the framework
 * has done so for the activity. Subscriptions added to disposables live as long as the activity
 * and are disposed in onDestroy before the base class tears down.
 */
package app.auth

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.BaseView
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.ActivityAuthBaseBinding
import androidx.core.graphics.Insets
import io.reactivex.disposables.CompositeDisposable
import androidx.core.view.WindowInsetsCompat as SystemInsets

abstract class BaseAuthActivity<View : BaseView, Presenter : BasePresenter<View>> :
	BaseActivity<View, Presenter, ActivityAuthBaseBinding>() {

	override fun getLayoutResource(): Int = R.id.auth_base_layout

	override val bindingInflater: ((LayoutInflater) -> ViewBinding)? = ActivityAuthBaseBinding::inflate

	override fun onScreenTitleChanged(title: String?) {
		getBinding().includedBar.vtName.text = title
	}

	/**
	 * Holds subscriptions for the activity's lifetime. Once disposed, RxJava disposes anything
	 * added to it afterwards immediately.
	 */
	private val compositeDisposable = CompositeDisposable()

	val disposables: CompositeDisposable
		get() = compositeDisposable

	fun setupToolbar() {
		setSupportActionBar(getBinding().includedBar.vtToolbar)
		// Shows the Up arrow but hides the home icon.
		supportActionBar?.let {
			it.setDisplayHomeAsUpEnabled(true)
			it.setDisplayShowHomeEnabled(false)
		}

		uiDecorator.styleToolbar(getBinding().includedBar.root)
		uiDecorator.styleTitle(getBinding().includedBar.vtName)
	}

	@CallSuper
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Makes the window background transparent, so only the layout's own backgrounds are drawn.
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
	}

	override fun onBackStackChanged() {}

	override fun onDestroy() {
		// Subscriptions are disposed before super runs, so their callbacks cannot reach views or
		// the presenter during teardown.
		compositeDisposable.dispose()
		super.onDestroy()
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		// Runs after super, so the presenter restores its state once the views hold their saved
		// state.
		presenter.onRestoreState(savedInstanceState)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		presenter.onSaveState(outState)
	}

	@CallSuper
	override fun initViews() {
		setupToolbar()
		uiDecorator.styleContainer(getBinding().fragmentContainer, false)

		ViewCompat.setOnApplyWindowInsetsListener(getBinding().fragmentContainer) { view, insets ->
			applyBottomInset(view, insets)
		}

		ViewCompat.setOnApplyWindowInsetsListener(getBinding().includedBar.root) { view, insets ->
			applyTopInset(view, insets)
		}
	}

	companion object {
		private fun applyBottomInset(view: android.view.View, insets: SystemInsets): SystemInsets {

			// The combined type gives the larger bottom value of the two. With a 48 px navigation
			// bar and a 300 px keyboard, the bottom padding becomes 300.
			val sysBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()).bottom
			view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, sysBarBottom)

			// Marks these insets as consumed, so child views do not add the same bottom padding a
			// second time.
			return SystemInsets.Builder(insets)
				.setInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime(), Insets.NONE)
				.build()
		}

		private fun applyTopInset(view: android.view.View, insets: SystemInsets): SystemInsets {

			val sysBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
			// Only the top padding changes, so the bar's other padding stays as laid out.
			view.setPadding(view.paddingLeft, sysBarTop, view.paddingRight, view.paddingBottom)

			return SystemInsets.Builder(insets)
				.setInsets(WindowInsetsCompat.Type.statusBars(), Insets.NONE)
				.build()
		}
	}

}
