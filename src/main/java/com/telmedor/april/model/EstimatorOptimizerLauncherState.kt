/*
 * Maps the service launch status onto local launcher states, with DISABLED as the fallback.
 */
package com.telmedor.april.model

import com.telmedor.money.data.service.type.EstimatorOptimizerLaunchStatus

enum class EstimatorOptimizerLauncherState {
    DISABLED,
    INELIGIBLE,
    ESTIMATOR,
    OPTIMIZER;

    companion object {
        /**
         * A null status, or any status not listed here, yields DISABLED.
         */
        fun from(status: EstimatorOptimizerLaunchStatus?): EstimatorOptimizerLauncherState = when (status) {
            EstimatorOptimizerLaunchStatus.INELIGIBLE -> INELIGIBLE
            EstimatorOptimizerLaunchStatus.ESTIMATOR -> ESTIMATOR
            EstimatorOptimizerLaunchStatus.OPTIMIZER -> OPTIMIZER
            else -> DISABLED
        }
    }
}
