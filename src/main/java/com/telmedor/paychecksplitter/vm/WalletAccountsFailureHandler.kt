/*
 * Wraps a failure callback in a named function type that only forwards the throwable.
 */
package com.telmedor.paychecksplitter.vm

internal class WalletAccountsFailureHandler(private val onFailure: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onFailure(e)
    }
}
