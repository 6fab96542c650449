package com.telmedor.april.developer

import com.telmedor.april.model.AprilEnvironment
import com.telmedor.april.model.AprilFlow

/**
 * State for April sandbox configuration.
 * Contains all the settings needed to launch April in Sandbox environment.
 */
data class AprilSandboxState (
    val taxYear: Int = 2024,
    val flow: AprilFlow = AprilFlow.ESTIMATOR,
    val environment: AprilEnvironment = AprilEnvironment.SANDBOX,
    val email: String,
    val authToken: String = "",
)
