/*
 * Base for paging adapters whose holders carry view bindings; items are compared with the given
 * diff callback, or DefaultItemCallback when none is passed.
 */
package adapter.binding

import adapter.diff.DefaultItemCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.paging.PagingDataAdapter

abstract class DiffBindingAdapter<DataType : Any, HolderType : BindingViewHolder<*>> @JvmOverloads constructor(
    diffCallback: DiffUtil.ItemCallback<DataType> = DefaultItemCallback()
) : PagingDataAdapter<DataType, HolderType>(diffCallback)
