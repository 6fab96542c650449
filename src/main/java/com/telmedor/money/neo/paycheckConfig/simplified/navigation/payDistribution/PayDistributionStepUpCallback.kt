package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.neo.paycheckConfig.simplified.StepUpCallback

/**
 * Callback handler for payment distribution step-up authentication verification.
 * Triggers the commit hub distribution when authentication succeeds.
 */
class PayDistributionStepUpCallback(
    private val viewModel: PayDistributionNavigationViewModel,
) : StepUpCallback {
    /**
     * Only a successful step-up commits the hub distribution; nothing else commits it here.
     */
    override fun onSuccess() {
        viewModel.commitHubDistribution()
    }

    override fun onFailure() {
    }
}
