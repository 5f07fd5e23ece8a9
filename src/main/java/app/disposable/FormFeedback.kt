package app.disposable

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Shows an error below the screen's content; a null message shows nothing. */
fun Fragment.showErrorMessage(message: String?) {
    val root = view ?: return
    if (message.isNullOrBlank()) return
    Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
}

/** Puts the cursor, visible, at the end of the field's text. */
fun EditText.setCursorVisible() {
    isCursorVisible = true
    setSelection(length())
}

/** Empties the field. */
fun clearEditText(editText: EditText) {
    editText.text?.clear()
}
