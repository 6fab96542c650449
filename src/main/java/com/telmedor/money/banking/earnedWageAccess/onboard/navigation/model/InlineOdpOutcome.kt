/*
 * Closed result type: Success carries a clairUrl, and NotEnrolled carries nothing.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model

sealed interface InlineOdpOutcome {

    data class Success(val clairUrl: String) : InlineOdpOutcome

    data object NotEnrolled : InlineOdpOutcome
}
