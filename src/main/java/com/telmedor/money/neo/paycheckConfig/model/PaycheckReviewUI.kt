/*
 * Bundles the review state's loading flag, error and overview data into one value.
 */
package com.telmedor.money.neo.paycheckConfig.model

internal data class PaycheckReviewUI(
    val isLoading: Boolean,
    val error: Throwable?,
    val paycheckConfigOverviewUI: PaycheckConfigOverviewUI?
) {
    internal companion object {
        /**
         * Starts in loading, with no error and no overview yet.
         */
        val INITIAL = PaycheckReviewUI(true, null, null)
    }
}
