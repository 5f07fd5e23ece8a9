package app.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j_2

// Resets the item view's animation and alpha after delegating to the base animator
class RecyclerViewItemResetAnimator:j_2(){
	override fun D(holder: RecyclerView.G_2): Boolean {
		// Returns true whatever the base call returned, after resetting animation and opacity.
		super.D(holder)
		holder.itemView.clearAnimation()
		holder.itemView.alpha=1f
		return true
	}
}
