/*
 * Hosts the welcome screen and drives its header animations. On a fresh start it asks the
 * presenter to begin the entrance animation and zooms the illustration from 1.3x down to normal
 * size. Each screen-title callback decides the header state: a non-empty title shows the toolbar
 * and slides the app bar and content background into place, while an empty one slides them
 * off-screen and hides them. The navigation manager's state is saved and restored together with
 * the activity's own instance state.
 */
package com.elnono.tenants.tenantname.features.welcome

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.injection.activity.FragmentNavigationManager
import app.rx.errors.WidgetUtils
import app.util2.SystemUiHelper
import app.welcome.WelcomeActivityBase
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.ActivityWelcomeBinding

@AndroidEntryPoint
class WelcomeActivity : WelcomeActivityBase<WelcomeContract.View, WelcomeContract.Presenter, ActivityWelcomeBinding>(), FragmentNavigationManager.BackStackListener,
    WelcomeContract.View {

    override val activity get() = this

    override val layoutResId = R.layout.activity_welcome

    override val tag = "WelcomeActivity"

    override val inflater: (LayoutInflater) -> ViewBinding = ActivityWelcomeBinding::inflate

    /**
     * The toolbar is set up first, and that step binds the app bar and title itself; the content
     * background is handed to the view delegate afterwards.
     */
    override fun setupViews() {
        setupToolbar()
        viewDelegate.bindView(binding.contentBackground)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, 0)
        }
        // This runs only on a first launch that has no fragments yet, so a rotation or a restored
        // back stack does not replay the entrance animation or the zoom.
        if (savedInstanceState == null && supportFragmentManager.fragments.isEmpty()) {
            presenter.startEntranceAnimation()
            // Zoom out the welcome illustration
            binding.image.scaleX = 1.3f
            binding.image.scaleY = 1.3f
            // The duration is twice the long animation time from WidgetUtils. If that time were
            // 500 ms, the zoom would last 1000 ms and start after 200 ms.
            val time = with(WidgetUtils) { getLongAnimTime() } * 2
            // The path animates scaleX and scaleY together along a straight line from (1.3, 1.3)
            // to (1, 1), so both axes stay equal for the whole animation.
            ObjectAnimator.ofFloat(binding.image, "scaleX", "scaleY", Path().apply {
                moveTo(binding.image.scaleX, binding.image.scaleY)
                lineTo(1f, 1f)
            }).apply {
                duration = time
                interpolator = DecelerateInterpolator(1.5f)
                // Delay for 1/5 of the duration.
                startDelay = time / 5
                start()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Navigation state is read back from the same bundle that onSaveInstanceState wrote it
        // into.
        navigationManager.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        navigationManager.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onBackStackChanged() {}

    override fun onScreenTitleChanged(fragmentTitle: String?) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either value hides
        // the headers.
        if (!TextUtils.isEmpty(fragmentTitle)) {
            binding.title.text = fragmentTitle
            showHeaders()
        } else {
            animateOutHeaders()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        // Top padding equal to the status bar height keeps the toolbar content clear of the status
        // bar.
        binding.toolbar.setPadding(0, SystemUiHelper.getStatusBarHeight(this), 0, 0)
        viewDelegate.bindAppBar(binding.appBar)
        viewDelegate.bindTitle(binding.title)
        // Make the background of the toolbar transparent.
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
        viewDelegate.bindView(binding.appBar)
    }

    private fun animateOutHeaders() {
        // At zero height a slide would cover no distance, so the action bar is hidden at once.
        if (binding.appBar.height == 0) {
            supportActionBar?.hide()
        } else {
            // Slides the app bar up by its own height, then hides the action bar once the bar is
            // fully off-screen.
            binding.appBar.animate()
                .translationY(-binding.appBar.height.toFloat())
                .withEndAction { supportActionBar?.hide() }
                .start()
        }
        if (binding.contentBackground.isVisibleView()) {
            if (binding.contentBackground.height == 0) {
                binding.contentBackground.setVisible(false)
            } else {
                // Slides the background down by its own height after 300 ms, then marks it
                // invisible. The animator keeps this delay, which is why showHeaders sets the
                // start delay back to 0.
                binding.contentBackground.animate()
                    .setStartDelay(300)
                    .translationY(binding.contentBackground.height.toFloat())
                    .withEndAction { binding.contentBackground.setVisible(false) }
                    .start()
            }
        }
    }

    private fun showHeaders() {
        val actionBar = supportActionBar
        // The bar animates only when it was hidden, so repeated non-empty titles just update the
        // text.
        if (actionBar != null && !actionBar.isShowing) {
            supportActionBar?.show()
            // Posted so the height is read after show() has taken effect; the bar is then moved up
            // by that height and slid back to 0.
            binding.toolbar.post {
                binding.appBar.translationY = -binding.appBar.height.toFloat()
                binding.appBar.animate().translationY(0f).start()
            }
        }
        if (!binding.contentBackground.isVisibleView()) {
            binding.contentBackground.setVisible(true)
            // Posted for the same reason: the view only gets a measured height after it becomes
            // visible, which the slide up from below needs.
            binding.contentBackground.post {
                binding.contentBackground.translationY = binding.contentBackground.height.toFloat()
                binding.contentBackground.animate().setStartDelay(0).translationY(0f).start()
            }
        }
    }
}
