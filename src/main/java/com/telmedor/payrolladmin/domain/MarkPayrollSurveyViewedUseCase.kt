/*
 * Records that the payroll survey was viewed; it suspends, so callers need a coroutine.
 */
package com.telmedor.payrolladmin.domain

interface MarkPayrollSurveyViewedUseCase {
    suspend operator fun invoke()
}
