/*
 * Reads the viewed state synchronously through PayrollAdminPreferences.hasViewedPayrollSurvey; the
 * matching write happens in MarkPayrollSurveyViewedUseCaseImpl.
 */
package com.telmedor.payrolladmin.domain

import com.telmedor.android.tools.PayrollAdminPreferences
import javax.inject.Inject

class GetPayrollSurveyViewedUseCaseImpl
    @Inject
    constructor(private val adminPreferences: PayrollAdminPreferences) : GetPayrollSurveyViewedUseCase {
        override operator fun invoke(): Boolean {
            return adminPreferences.hasViewedPayrollSurvey()
        }
    }
