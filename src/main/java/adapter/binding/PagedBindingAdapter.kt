/*
 * Base for list adapters over binding holders, built from a diff callback (DefaultItemCallback by
 * default) or from a full AsyncDifferConfig.
 */
package adapter.binding

import adapter.diff.DefaultItemCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class PagedBindingAdapter<DataType, HolderType : BindingViewHolder<*>> : ListAdapter<DataType, HolderType> {

    /**
     * JvmOverloads also emits a no-argument constructor for Java callers, which uses
     * DefaultItemCallback.
     */
    @JvmOverloads
    constructor(diffCallback: DiffUtil.ItemCallback<DataType> = DefaultItemCallback()) : super(diffCallback)

    constructor(config: AsyncDifferConfig<DataType>) : super(config)
}
