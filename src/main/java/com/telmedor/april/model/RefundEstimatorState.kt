package com.telmedor.april.model

/**
 * UPSELL switches the launch pages to their onboarding variants.
 */
enum class RefundEstimatorState {
    NONE,
    UPSELL,
    ESTIMATE_INCOMPLETE,

    // Refund estimation is ready to show.
    ESTIMATE_COMPLETE,
}
