/*
 * Marks card activation attempts as used up when an error's message names the limit.
 */
package com.telmedor.money.debitCard.vm

internal class ActivationLimitErrorHandler(
    private val viewModel: DebitCardViewModel
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // A null error or message compares false here, so nothing is posted.
        if (error?.message?.contains("Card activation attempt limit reached") == true) {
            viewModel._activationAttemptsReached.postValue(true)
        }
    }
}
