package com.telmedor.money.pay.memberized.domain.model

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.data.service.ContractorPayDashboardQuery

/**
 * Extension functions to convert GraphQL types to domain models
 */

/**
 * Helper function to map payment distribution type string to MemberPaySplitType
 */
internal fun String?.toSplitType(): MemberPaySplitType? {
    // Matching is exact and case-sensitive. Any other string, or null, gives null, and
    // formatSplitDisplay then shows the raw amount.
    return when (this) {
        "Percentage" -> MemberPaySplitType.PERCENTAGE
        "Cents" -> MemberPaySplitType.AMOUNT
        else -> null
    }
}

/**
 * Converts a list of GraphQL payment method items to a list of MemberPaymentMethod
 * sorted by split priority
 */
@Suppress("FunctionNaming")
internal fun List<ContractorPayDashboardQuery.PaymentMethod>.toMemberPaymentMethods(
    splitType: MemberPaySplitType?
): List<MemberPaymentMethod> {
    return map { paymentMethod ->
        val paymentAccount = paymentMethod.paymentAccount
        val distributionElection = paymentMethod.paycheckDistributionElection

        // A missing priority becomes Int.MAX_VALUE, so those methods sort after every prioritized
        // one. sortedBy is stable, so ties keep their input order.
        MemberPaymentMethod(
            accountName = paymentAccount?.name ?: paymentMethod.paymentAccountType,
            splitDisplay = formatSplitDisplay(distributionElection.amount, splitType),
            splitPriority = distributionElection.priority ?: Int.MAX_VALUE
        )
    }.sortedBy { it.splitPriority }
}

/**
 * Formats the split amount based on split type
 * - PERCENTAGE: shows as "44%"
 * - AMOUNT: converts cents to currency "$999.00"
 * - null: shows raw amount
 */
private fun formatSplitDisplay(amount: String?, splitType: MemberPaySplitType?): String {
    // A null amount shows as an empty string, whatever the split type.
    if (amount == null) return ""

    return when (splitType) {
        MemberPaySplitType.PERCENTAGE -> "$amount%"
        MemberPaySplitType.AMOUNT -> {
            // Amount is in cents, convert to currency
            val cents = amount.toDoubleOrNull() ?: return amount
            // Example: "99900" cents becomes 999.0 dollars. A non-numeric string is returned
            // unchanged, as is the amount when currency formatting gives null.
            val dollars = cents / 100.0
            dollars.currencyUSDString() ?: amount
        }
        null -> amount
    }
}
