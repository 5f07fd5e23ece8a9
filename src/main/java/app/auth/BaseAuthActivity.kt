package app.auth

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import annotations.MustCallSuper
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.BaseView
import bindings.LayoutBinding
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.ActivityAuthBaseBinding
import geometry.InsetValues
import io.reactivex.disposables.CompositeDisposable
import viewinsets.InsetsListeners
import viewinsets.SystemInsets

abstract class BaseAuthActivity<View : BaseView, Presenter : BasePresenter<View>> :
	BaseActivity<View, Presenter, ActivityAuthBaseBinding>() {

	override val layoutId: Int = R.id.auth_base_layout

	override val bindingInflater: (LayoutInflater) -> LayoutBinding = ActivityAuthBaseBinding::inflate

	override fun onScreenTitleChanged(title: String?) {
		binding.includedBar.vtName.text = title
	}

	private val compositeDisposable = CompositeDisposable()

	/**
	 * Exposes the instance owned by this activity.
	 */
	val disposables: CompositeDisposable
		get() = compositeDisposable

	/**
	 * Must run after the binding exists. Up navigation is shown and the home icon hidden.
	 */
	fun setupToolbar() {
		setSupportActionBar(binding.includedBar.vtToolbar)
		supportActionBar?.let {
			it.setDisplayHomeAsUpEnabled(true)
			it.setDisplayShowHomeEnabled(false)
		}

		uiDecorator.styleToolbar(binding.includedBar.root)
		uiDecorator.styleTitle(binding.includedBar.vtName)
	}

	@MustCallSuper
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
	}

	override fun onDestroy() {
		compositeDisposable.g()
		super.onDestroy()
	}

	/**
	 * Runs after super, so view state is restored before the presenter restores its own.
	 */
	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		presenter.onRestoreState(savedInstanceState)
	}

	/**
	 * The presenter writes into outState after super has saved the view hierarchy.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		presenter.onSaveState(outState)
	}

	@MustCallSuper
	override fun initViews() {
		setupToolbar()
		uiDecorator.styleContainer(binding.fragmentContainer)

		// The container takes the navigation bar and IME height as bottom padding, which keeps
		// content above the keyboard. The toolbar takes the status bar height as top padding.
		InsetsListeners.setInsetsListener(binding.fragmentContainer) { view, insets ->
			applyBottomInset(view, insets)
		}

		InsetsListeners.setInsetsListener(binding.includedBar.root) { view, insets ->
			applyTopInset(view, insets)
		}
	}

	companion object {
		/**
		 * Bottom padding is replaced on each dispatch rather than added to, so repeated dispatches
		 * do not accumulate. The consumed kinds are zeroed in the returned insets so children do
		 * not pad for them again.
		 */
		private fun applyBottomInset(view: android.view.View, insets: SystemInsets): SystemInsets {

			val sysBarBottom = insets.getInsets(SystemInsets.Kind.navigationBars() or SystemInsets.Kind.ime()).bottom
			view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, sysBarBottom)

			return SystemInsets.Builder(insets)
				.setInsets(SystemInsets.Kind.navigationBars() or SystemInsets.Kind.ime(), InsetValues.NONE)
				.build()
		}

		private fun applyTopInset(view: android.view.View, insets: SystemInsets): SystemInsets {

			val sysBarTop = insets.getInsets(SystemInsets.Kind.statusBars()).top
			view.setPadding(view.paddingLeft, sysBarTop, view.paddingRight, view.paddingBottom)

			return SystemInsets.Builder(insets)
				.setInsets(SystemInsets.Kind.statusBars(), InsetValues.NONE)
				.build()
		}
	}

}
