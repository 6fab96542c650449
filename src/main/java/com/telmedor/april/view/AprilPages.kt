/*
 * Lists the entry points into the April feature; each maps to one AprilFlow and reports whether it
 * bypasses onboarding.
 */
package com.telmedor.april.view

import com.telmedor.april.model.AprilFlow

enum class AprilPages {
    ONBOARDING_TO_ESTIMATION,
    ONBOARDING_TO_OPTIMIZER,
    DIRECT_TO_ESTIMATION,
    DIRECT_TO_OPTIMIZER,
    DIRECT_TO_FILING;

    internal val skipsOnboarding: Boolean
        get() = this == DIRECT_TO_ESTIMATION ||
                this == DIRECT_TO_OPTIMIZER ||
                this == DIRECT_TO_FILING

    internal fun toFlow(): AprilFlow = when (this) {
        DIRECT_TO_ESTIMATION,
        ONBOARDING_TO_ESTIMATION -> AprilFlow.ESTIMATOR
        DIRECT_TO_OPTIMIZER,
        ONBOARDING_TO_OPTIMIZER -> AprilFlow.OPTIMIZER
        DIRECT_TO_FILING -> AprilFlow.FILING
    }

    companion object {
        /**
         * Returns null instead of throwing when no entry name matches the string exactly,
         * including case.
         */
        fun safeValueOf(value: String) = entries.firstOrNull { it.name == value }
    }
}
