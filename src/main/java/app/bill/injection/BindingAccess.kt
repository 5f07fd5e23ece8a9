package app.bill.injection

import androidx.viewbinding.ViewBinding
import app.base.BaseActivity

/** The bill screen reads its views as `binding`, which the MVP activity base hands out through getBinding(). */
val <VB : ViewBinding> BaseActivity<*, *, VB>.binding: VB get() = getBinding()
