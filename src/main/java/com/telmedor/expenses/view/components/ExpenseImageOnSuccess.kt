/*
 * Invokes an optional success callback from a coroutine, skipping it when null.
 */
package com.telmedor.expenses.view.components

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.invokeExpenseImageOnSuccess(onSuccess: (() -> Unit)?) {
    onSuccess?.invoke()
}
