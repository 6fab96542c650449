/*
 * Records the user's SSN consent answer, then starts step-up authentication for a bank account
 * update.
 */
package com.telmedor.money.pay.tracker.view

import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import kotlin.jvm.internal.Ref

/**
 * Callback after SSN consent completes.
 * Stores the consent in [ssnVerificationConsent] and launches StepUpAuthActivity
 * for step-up authentication.
 */
internal class StepUpResultHandler(
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ManagedActivityResultLauncher<Bundle, ActivityResult>,
) : Function1<Boolean, Unit> {
    override fun invoke(ssnDetailsConsentResult: Boolean) {
        // Stored in the shared reference before launching, so any holder of the same ref sees the
        // answer once the activity returns.
        ssnVerificationConsent.element = ssnDetailsConsentResult
        // Launched whether the consent is true or false.
        addCardStepUpLauncher.launch(
            StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE)
        )
    }
}
