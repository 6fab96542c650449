/*
 * An ExpensesThrowable that is always marked as an unexpected error and carries SloBreachInfo;
 * classify passes its constructor as the SLO factory.
 */
package com.telmedor.expenses.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

class ExpensesSloThrowable(
    message: String?,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any?> = emptyMap(),
) : ExpensesThrowable(
    message = message,
    responseCode = responseCode,
    cause = cause,
    isUnexpectedError = true,
    debugInfo = debugInfo,
), SloBreachInfo
