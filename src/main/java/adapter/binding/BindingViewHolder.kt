/*
 * Holds a view binding in a RecyclerView holder whose item view is the binding's root, so adapters
 * reach child views through the binding.
 */
package adapter.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder<VB : ViewBinding>(
    val binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passes attachToParent false because RecyclerView adds item views itself; the parent still
     * supplies the layout params used during inflation.
     */
    constructor(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB)
            : this(bindingInflater(LayoutInflater.from(parent.context), parent, false))
}
