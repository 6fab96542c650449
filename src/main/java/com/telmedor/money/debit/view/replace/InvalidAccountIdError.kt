/*
 * Fixed-message developer throwable signalling that no valid debit account id was provided.
 */
package com.telmedor.money.debit.view.replace

import com.telmedor.foundation.observability.logging.DeveloperThrowable

internal class InvalidAccountIdError : DeveloperThrowable("No valid debit account Id was provided.")
