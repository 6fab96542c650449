/*
 * Wraps a message in DeveloperThrowable and adds no fields or behavior.
 */
package com.telmedor.money.debit.view.activation

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class InvalidParameterReceivedError(errorMessage: String) : DeveloperThrowable(errorMessage)
