package extensions

import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** The behavior of a view laid out in a CoordinatorLayout; null outside one or without a behavior. */
fun View.layoutBehavior(): CoordinatorLayout.Behavior<*>? =
    (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior

/** Runs action when the keyboard's done key is pressed in this field; other keys keep their default. */
fun EditText.onImeDone(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) action() }
    }
}

/** A colour state list of this one colour for every state. */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)
