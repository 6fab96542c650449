/*
 * Maps a banking application's review outcome to a failure status that carries the title and
 * description string resources a screen displays. The companion from method returns null for a
 * verified application, meaning no failure applies. It falls back to ERROR when the status is
 * missing or unknown.
 */
package com.telmedor.money.banking.onboarding.common.model

import androidx.annotation.StringRes
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.onboarding.BankingApplicationReviewStatus

enum class KycOnboardingFailureStatus(
    @param:StringRes val title: Int,
    @param:StringRes val description: Int
) {
    DOCUMENTS_REQUIRED(
        R.string.onboarding_status_kyc_documents_needed_title,
        R.string.onboarding_status_kyc_documents_needed_desc
    ),
    DENIED(
        R.string.onboarding_status_kyc_denied_title,
        R.string.onboarding_status_kyc_denied_desc
    ),
    ERROR(
        R.string.onboarding_status_error_title,
        R.string.onboarding_status_error_desc
    );

    companion object {
        fun from(applicationReviewStatus: BankingApplicationReviewStatus?): KycOnboardingFailureStatus? =
            when (applicationReviewStatus) {
                // A missing review status is treated like an unknown one, not as success.
                null -> ERROR
                BankingApplicationReviewStatus.VERIFIED -> null
                BankingApplicationReviewStatus.DENIED -> DENIED
                BankingApplicationReviewStatus.DOCUMENTS_REQUIRED -> DOCUMENTS_REQUIRED
                BankingApplicationReviewStatus.UNKNOWN -> ERROR
            }

    }
}
