package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.neo.paycheckConfig.simplified.StepUpCallback

/**
 * Custom StepUpCallback for applying pay split after step up.
 */
class ApplyPaySplitStepUpCallback(
    private val viewModel: PayDistributionNavigationViewModel,
) : StepUpCallback {
    override fun onSuccess() {
        viewModel.applyPaySplit()
    }

    /**
     * A failed step-up does nothing here, so the pay split is applied only after a successful
     * step-up.
     */
    override fun onFailure() {}
}
