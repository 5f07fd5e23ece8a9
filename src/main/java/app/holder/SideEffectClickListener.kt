/*
 * Decorates a click listener so that a side effect runs after it on every click; the extension
 * wraps any listener in one call.
 */
package app.holder

import android.view.View

class SideEffectClickListener(
    private val originalListener: View.OnClickListener,
    private val sideEffect: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The original listener runs first; if it throws, the side effect does not run.
        originalListener.onClick(v)
        sideEffect()
    }

    companion object {
        fun wrapWithSideEffect(
            originalOnClickListener: View.OnClickListener,
            sideEffect: () -> Unit
        ): View.OnClickListener {
            return SideEffectClickListener(originalOnClickListener, sideEffect)
        }

        fun View.OnClickListener.withSideEffect(sideEffect: () -> Unit): View.OnClickListener {
            return SideEffectClickListener.wrapWithSideEffect(this, sideEffect)
        }
    }
}
