package payment.methoddetails

import app.ui.binding.PaymentMethodBinding

// The saved payment method screen names the views of its binding so.
internal val PaymentMethodBinding.rowLayout get() = paymentRow
internal val PaymentMethodBinding.detailsLayout get() = paymentDetails
internal val PaymentMethodBinding.materialCard get() = paymentMaterialCard
internal val PaymentMethodBinding.valueText get() = paymentValue
internal val PaymentMethodBinding.titleText get() = paymentTitle
internal val PaymentMethodBinding.button get() = paymentButton
internal val PaymentMethodBinding.actionButton get() = paymentActionButton
