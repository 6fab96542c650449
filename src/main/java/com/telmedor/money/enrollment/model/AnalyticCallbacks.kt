package com.telmedor.money.enrollment.model

/**
 * Analytics callbacks for onboarding events, decoupled from tracking implementation.
 * Use these callbacks in your UI to track onboarding analytics without depending on specific analytics libraries.
 */
data class AnalyticCallbacks(
    val savingsCreated: () -> Unit,
    val savingsFailed: (Throwable) -> Unit,
    val savingsSucceeded: () -> Unit,
    val phoneNumberPresent: () -> Unit,
    val phoneNumberMissing: () -> Unit
)
