/*
 * Limits payout destinations to three variants; only ExternalAccount overrides the label, so
 * InternalSpendingAccount and PaperCheck always report a null customActionLabel.
 */
package com.telmedor.money.neo.paycheckConfig.model

/**
 * Represents the possible destinations for paycheck payouts.
 */
sealed class PaycheckDestinationOption(open val customActionLabel: String? = null) {
    data object InternalSpendingAccount : PaycheckDestinationOption()

    data class ExternalAccount(override val customActionLabel: String? = null) :
        PaycheckDestinationOption()

    data object PaperCheck : PaycheckDestinationOption()
}
