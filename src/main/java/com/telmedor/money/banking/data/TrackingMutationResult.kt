/*
 * Reports whether a tracking mutation succeeded, optionally carrying the throwable behind a
 * failure.
 */
package com.telmedor.money.banking.data

data class TrackingMutationResult(
    val success: Boolean,
    val throwable: Throwable? = null,
)
