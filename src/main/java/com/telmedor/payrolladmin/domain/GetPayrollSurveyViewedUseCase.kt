/*
 * Reports whether the payroll survey has been recorded as viewed.
 */
package com.telmedor.payrolladmin.domain

interface GetPayrollSurveyViewedUseCase {
    operator fun invoke(): Boolean
}
