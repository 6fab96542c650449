/*
 * Stores the SSN verification consent in a shared Ref.BooleanRef, then launches step-up
 * authentication for a bank account update.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import android.os.Bundle

import androidx.activity.compose.ManagedActivityResultLauncher

import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState

import kotlin.jvm.internal.Ref

class SsnConsentHandler(
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ManagedActivityResultLauncher<Bundle, *>,
) : (Boolean) -> Unit {
    override fun invoke(consent: Boolean) {
        // The value is written before the launch, so a result handler reading the same holder,
        // such as TermsActivityResultHandler, sees this choice.
        ssnVerificationConsent.element = consent
        addCardStepUpLauncher.launch(
            StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE),
        )
    }
}
