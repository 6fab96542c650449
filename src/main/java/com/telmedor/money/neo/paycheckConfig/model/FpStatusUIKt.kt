/*
 * Converts a status query result into the two display flags, so that every missing nested field
 * becomes false.
 */
package com.telmedor.money.neo.paycheckConfig.model

import com.telmedor.money.data.service.FpStatusQuery

/**
 * Maps [FpStatusQuery.Data] to [FpStatusUI].
 */
fun FpStatusQuery.Data.toStatusUI(): FpStatusUI {
    // Comparing with true maps both null and false to false.
    val isPaidByCheck = employee?.isPaidByCheck == true
    val debitTOSAccepted = savings?.onboardingStatus?.spendingOnboardingApplication?.tosAccepted == true

    return FpStatusUI(
        isPaidByCheck = isPaidByCheck,
        debitTOSAccepted = debitTOSAccepted
    )
}
