/*
 * Developer-facing throwable for when no address can be resolved for an account, carrying the
 * account id as debug info.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.observability.logging.DeveloperThrowable

internal class GustoDebitNoAddressFoundError(
    private val accountId: String,
) : DeveloperThrowable(
    message = "No address was found for user with account id",
    debugInfo = mapOf(
        "Account Id" to accountId,
    ),
)
