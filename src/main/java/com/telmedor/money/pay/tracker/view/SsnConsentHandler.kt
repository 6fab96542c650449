/*
 * Records the user's SSN verification choice in a caller-supplied BooleanRef and then starts the
 * bank-account-update step-up flow. Any code sharing the same reference sees the stored choice.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import android.os.Bundle
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import kotlin.jvm.internal.Ref

/**
 * Stores the SSN verification consent and launches step-up authentication
 * for the bank account update.
 */
internal class SsnConsentHandler(
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ManagedActivityResultLauncher<Bundle, ActivityResult>
) : (Boolean) -> Unit {
    override fun invoke(consentToPerformSsnVerification: Boolean) {
        // Written before the launch, so the value is already set when the step-up result returns.
        ssnVerificationConsent.element = consentToPerformSsnVerification
        addCardStepUpLauncher.launch(
            StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE)
        )
    }
}
