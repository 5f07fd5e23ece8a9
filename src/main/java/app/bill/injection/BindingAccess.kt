package app.bill.injection

import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.base.BaseBottomSheetDialog
import app.base.BaseFragment

/** The bill screens read their views as `binding`, which the MVP bases hand out through these getters. */
val <VB : ViewBinding> BaseActivity<*, *, VB>.binding: VB get() = getBinding()

val <VB : ViewBinding> BaseFragment<*, *, VB>.binding: VB get() = viewBinding

val <VB : ViewBinding> BaseBottomSheetDialog<VB>.binding: VB get() = getBinding()
