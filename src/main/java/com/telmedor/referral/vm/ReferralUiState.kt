/*
 * States of the referral screen: loading, a single referral screen, referrer tabs that also need
 * spending-referral data, or an error message.
 */
package com.telmedor.referral.vm

import com.telmedor.referral.domain.ReferralData
import com.telmedor.referral.domain.SpendingReferralData

sealed interface ReferralUiState {
    data object Loading : ReferralUiState
    data class ShowReferralScreen(val referralData: ReferralData) : ReferralUiState
    data class ShowReferrerTabs(
        val spendingReferralData: SpendingReferralData,
        val referralData: ReferralData,
    ) : ReferralUiState
    data class Error(val message: String) : ReferralUiState
}
