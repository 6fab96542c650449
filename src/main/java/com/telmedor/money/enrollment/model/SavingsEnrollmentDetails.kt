/*
 * Holds just an enrollment status, with no other enrollment data.
 */
package com.telmedor.money.enrollment.model

data class SavingsEnrollmentDetails(
    val status: EnrollmentStatus
)
