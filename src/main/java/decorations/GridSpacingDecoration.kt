package decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Even spacing between the cells of a list laid out in a grid (one column for any other layout
 * manager): [spacingDp] between cells, [edgeSpacingDp] added at the top of the first row, and with
 * [includeEdge] the spacing also on the outer edges.
 */
class GridSpacingDecoration(
    context: Context,
    spacingDp: Int,
    edgeSpacingDp: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val spacing = (spacingDp * density).roundToInt()
    private val edgeSpacing = (edgeSpacingDp * density).roundToInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing + edgeSpacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            outRect.top = if (position < spanCount) edgeSpacing else spacing
        }
    }
}
