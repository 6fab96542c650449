/*
 * Reduces the company data from the payroll blockers query to a single PayrollAdminBlocker by
 * testing conditions in priority order.
 */
package com.telmedor.payrolladmin.nux.model

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.data.service.PayrollBlockersQuery
import com.telmedor.money.data.service.type.TierName

internal fun PayrollBlockersQuery.Company.toPayrollAdminBlockers(): PayrollAdminBlocker {
    // An onboarding company gets USER_STILL_ONBOARDING even if it is contractor-only or has
    // company-side blockers; a null isOnboarding falls through.
    return when {
        isOnboarding == true -> PayrollAdminBlocker.USER_STILL_ONBOARDING
        tierName == TierName.CONTRACTOR_ONLY -> {
            // A contractor-only company gets NO_BLOCKER only when the flag is active and
            // canPayContractors is true; company-side blockers are never checked for it.
            return if (WalletFeatureFlags.FLAG_ER_CONTRACTOR_ONLY_ENABLED.isActive && canPayContractors) {
                PayrollAdminBlocker.NO_BLOCKER
            } else {
                PayrollAdminBlocker.CONTRACTOR_ONLY
            }
        }
        payrollBlockersCompanySide -> PayrollAdminBlocker.COMPANY_BLOCKER
        else -> PayrollAdminBlocker.NO_BLOCKER
    }
}
