package adapter.binding

import adapter.diff.DefaultItemCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class DiffBindingAdapter<DataType, HolderType : BindingViewHolder<*>> @JvmOverloads constructor(
    diffCallback: DiffUtil.ItemCallback<DataType> = DefaultItemCallback()
) : ListAdapter<DataType, HolderType>(diffCallback)
