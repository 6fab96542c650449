package com.telmedor.paychecksplitter.usecase

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Paycheck Splitter does not support updating payment methods.
 */
class UpdatePaymentMethodPaycheckSplitError : DeveloperThrowable(
  message = "Unsupported Operation: Paycheck Splitter does not support updating payment methods.",
)
