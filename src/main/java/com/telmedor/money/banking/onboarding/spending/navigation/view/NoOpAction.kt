/*
 * A shared action object for callbacks that must be supplied but should do nothing.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

object NoOpAction: () -> Unit {
    override fun invoke() {}
}
