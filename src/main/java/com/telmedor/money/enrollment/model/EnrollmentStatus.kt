/*
 * Lists enrollment outcomes, telling a hard denial apart from ordinary failure.
 */
package com.telmedor.money.enrollment.model

enum class EnrollmentStatus {
    SUCCESS,
    FAILURE,
    HARD_DENIED,
    NOT_ENROLLED,
}
