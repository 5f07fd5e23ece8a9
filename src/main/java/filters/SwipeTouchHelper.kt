/*
 * Wraps a SwipeDeleteCallback in an ItemTouchHelper, which passes each swiped product to
 * swipeCallback.
 */
package filters

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import app.menu2.CustomisableProduct

class SwipeTouchHelper(
    context: Context,
    swipeCallback: (CustomisableProduct) -> Unit
) : ItemTouchHelper(
    SwipeDeleteCallback(context, swipeCallback)
)
