/*
 * Records the SSN verification consent chosen on the terms step, then starts step-up
 * authentication for a bank account update.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState

import kotlin.jvm.internal.Ref

internal class SsnConsentCallback(
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ActivityResultLauncher<Bundle>
) : (Boolean) -> Unit {
    override fun invoke(consent: Boolean) {
        // The consent is written before launching, so it is already stored when the step-up result
        // comes back.
        ssnVerificationConsent.element = consent
        addCardStepUpLauncher.launch(StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE))
    }
}
