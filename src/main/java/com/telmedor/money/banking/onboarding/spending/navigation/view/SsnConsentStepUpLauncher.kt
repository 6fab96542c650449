/*
 * Callback for the user's answer to the SSN verification consent. It stores the boolean in a
 * shared Ref holder, then starts step-up authentication for a bank account update through the
 * given activity result launcher.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.os.Bundle

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState

import kotlin.jvm.internal.Ref

/**
 * Delegate invoked when the user confirms SSN verification consent. Records the consent and
 * launches the step-up authentication flow.
 */
internal class SsnConsentStepUpLauncher(
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ManagedActivityResultLauncher<Bundle, ActivityResult>,
) : (Boolean) -> Unit {

    override fun invoke(element: Boolean) {
        // The answer is written before the launch and even when it is false.
        ssnVerificationConsent.element = element
        val stepUpBundle = StepUpAuthActivity
            .createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE)
        addCardStepUpLauncher.launch(stepUpBundle)
    }
}
