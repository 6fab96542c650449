/*
 * Per-product enrollment outcome for savings and spending, their details, and whether verification
 * was not denied.
 */
package com.telmedor.money.enrollment.model

data class ProductEnrollmentStatus(
    val savings: EnrollmentStatus?,
    val spending: EnrollmentStatus?,
    val savingsEnrollmentDetails: SavingsEnrollmentDetails?,
    val spendingEnrollmentDetails: SpendingEnrollmentDetails?,
    val isNotDenied: Boolean
)
