/*
 * Records the view by calling PayrollAdminPreferences.markPayrollSurveyViewed from within the
 * suspending invoke.
 */
package com.telmedor.payrolladmin.domain

import com.telmedor.android.tools.PayrollAdminPreferences
import javax.inject.Inject

class MarkPayrollSurveyViewedUseCaseImpl
    @Inject
    constructor(private val adminPreferences: PayrollAdminPreferences) : MarkPayrollSurveyViewedUseCase {
        override suspend operator fun invoke() {
            adminPreferences.markPayrollSurveyViewed()
        }
    }
