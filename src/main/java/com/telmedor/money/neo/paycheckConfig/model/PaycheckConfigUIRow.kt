/*
 * Models the paycheck configuration rows as a closed set of variants that a renderer can match on
 * exhaustively; each variant carries only the values its row shows.
 */
package com.telmedor.money.neo.paycheckConfig.model

internal sealed class PaycheckConfigUIRow {
    internal object Header : PaycheckConfigUIRow()

    internal data class PaymentMethod(val isPaidByCheck: Boolean) : PaycheckConfigUIRow()

    internal data class AccountNumber(val accountNumber: String) : PaycheckConfigUIRow()

    internal data class RoutingNumber(val routingNumber: String) : PaycheckConfigUIRow()

    /**
     * Holds both pre-enrollment flags and the savings amount together as one row.
     */
    internal data class Enrollment(
        val isPreEnrolledInSavings: Boolean,
        val savingsAmount: Double,
        val isPreEnrolledInDebit: Boolean,
    ) : PaycheckConfigUIRow()
}
