package com.telmedor.paychecksplitter.catalog

import com.telmedor.paychecksplitter.model.SplitItemUI

/**
 * Analytics properties for reconnect-tap events, taken from the tapped row.
 * Failure reason and payment method id are only included when non-empty.
 */
internal fun SplitItemUI.reconnectTapAnalyticsProperties(): Map<String, Any> = buildMap {
    // A row with no bank verification still reports provider and state as UNKNOWN, so both keys
    // are always present.
    put(PROVIDER, bankVerification?.provider?.name ?: UNKNOWN)
    put(VERIFICATION_STATE, bankVerification?.state?.name ?: UNKNOWN)
    bankVerification?.failureReason?.takeIf { it.isNotEmpty() }?.let { put(FAILURE_REASON, it) }
    paymentMethodId.takeIf { it.isNotEmpty() }?.let { put(PAYMENT_METHOD_ID, it) }
}

private const val PROVIDER: String = "provider"
private const val VERIFICATION_STATE: String = "verification_state"
private const val FAILURE_REASON: String = "failure_reason"
private const val PAYMENT_METHOD_ID: String = "payment_method_id"
/**
 * Same text as the enums' UNKNOWN name, so a missing verification and an unknown one log alike.
 */
private const val UNKNOWN: String = "UNKNOWN"
