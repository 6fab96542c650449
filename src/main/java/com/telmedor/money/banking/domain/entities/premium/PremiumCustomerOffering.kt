/*
 * Gathers a customer's premium offering state into one immutable value: deposit progress, churn
 * dates, enrollment status, the help link, optional qualifications, and the flags that turn alerts
 * and upsells on or off.
 */
package com.telmedor.money.banking.domain.entities.premium

import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import org.joda.time.LocalDate

data class PremiumCustomerOffering(
        val amountRemainingUntilQualifiedDeposit: Double,
        val churnDate: LocalDate?,
        val lastChurnedDate: LocalDate?,
        val isInGracePeriod: Boolean,
        val hasProgressTowardsQualifying: Boolean,
        val status: PremiumOfferingEnrollmentStatus,
        val helpCenterUrl: String,
        val qualifications: PremiumOfferingQualifications?,
        val canUpdateDirectDeposit: Boolean,
        val showChurnedInfoAlert: Boolean,
        val showGracePeriodWarningAlert: Boolean,
        val showPaycheckSplitPremiumDirectDepositUpsell: Boolean
)
