package adapter.binding

import adapter.diff.DefaultItemCallback
import androidx.recyclerview.widget.DiffUtil
import J1.y0_2

abstract class DiffBindingAdapter<DataType : Any, HolderType : BindingViewHolder<*>> @JvmOverloads constructor(
    diffCallback: DiffUtil.ItemCallback<DataType> = DefaultItemCallback()
) : y0_2<DataType, HolderType>(diffCallback)
