/*
 * Maps a KYC onboarding failure status to the title, description and call-to-action text shown
 * when external onboarding fails. Each string is resolved with stringResource, so the function is
 * composable and must be called during composition.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.money.banking.R
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.view.FailureStatusUIData

@Composable
fun getFailureStatusUIExternalODP(failureStatus: KycOnboardingFailureStatus): FailureStatusUIData =
    when (failureStatus) {
        // Arguments are positional in title, description, call-to-action order. Only
        // DOCUMENTS_REQUIRED and DENIED get their own copy; any other status falls through to the
        // generic error strings.
        KycOnboardingFailureStatus.DOCUMENTS_REQUIRED -> FailureStatusUIData(
            stringResource(R.string.external_onboarding_failed_kyc_title),
            stringResource(R.string.external_onboarding_failed_kyc_desc),
            stringResource(R.string.external_onboarding_failed_kyc_cta),
        )
        KycOnboardingFailureStatus.DENIED -> FailureStatusUIData(
            stringResource(R.string.external_onboarding_failed_denied_kyc_title),
            stringResource(R.string.external_onboarding_failed_denied_kyc_desc),
            stringResource(R.string.external_onboarding_failed_denied_kyc_cta),
        )
        else -> FailureStatusUIData(
            stringResource(R.string.external_onboarding_failed_error_title),
            stringResource(R.string.external_onboarding_failed_error_desc),
            stringResource(R.string.external_onboarding_failed_error_cta),
        )
    }
