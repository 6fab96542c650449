/*
 * Holds two eligibility flags read from the feature-eligibility config.
 */
package com.telmedor.money.neo.checklist.model

data class NEMOv2Config(
    val isTimeTrackingEligible: Boolean,
    val isSpendingAccountEligible: Boolean
)
