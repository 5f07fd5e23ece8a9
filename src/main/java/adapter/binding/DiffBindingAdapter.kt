package adapter.binding

import J1.y0_2
import adapter.diff.DefaultItemCallback
import androidx.recyclerview.widget.DiffUtil

abstract class DiffBindingAdapter<DataType, HolderType : BindingViewHolder<*>> @JvmOverloads constructor(
    diffCallback: DiffUtil.ItemCallback<DataType> = DefaultItemCallback()
) : y0_2<DataType, HolderType>(diffCallback)
