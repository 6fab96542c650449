package com.telmedor.android.tools

/**
 * Preferences for payroll admins.
 */
interface PayrollAdminPreferences {

  /**
   * Returns whether the user has seen the payroll survey.
   */
  fun hasViewedPayrollSurvey(): Boolean

  /**
   * Counterpart of hasViewedPayrollSurvey; records that the survey was seen.
   */
  fun markPayrollSurveyViewed()

  companion object {
    const val PAYROLL_ADMIN_PREFERENCES = "appPreferences"
  }
}
