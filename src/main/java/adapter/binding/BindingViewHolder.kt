package adapter.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import y2.b_2

open class BindingViewHolder<VB : b_2>(
    val binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passes false for attachToParent because RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB)
            : this(bindingInflater(LayoutInflater.from(parent.context), parent, false))
}
