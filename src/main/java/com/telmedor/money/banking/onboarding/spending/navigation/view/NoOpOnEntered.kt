/*
 * Provides a do-nothing function object for callers that need an entry callback.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

internal data object NoOpOnEntered : () -> Unit {
    override fun invoke(): Unit = Unit
}
