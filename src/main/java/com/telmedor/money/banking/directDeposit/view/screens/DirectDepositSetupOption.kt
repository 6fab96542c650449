/*
 * The ways a direct deposit setup can be chosen, plus UNKNOWN.
 */
package com.telmedor.money.banking.directDeposit.view.screens

internal enum class DirectDepositSetupOption {
    ENTIRE_PAYCHECK,
    CUSTOM_AMOUNT,
    CUSTOMIZE_PAYCHECK_SPLIT,
    UNKNOWN,
}
