/*
 * Supplies MarkPayrollSurveyViewedUseCaseImpl instances backed by PayrollAdminPreferences,
 * mirroring the factory for GetPayrollSurveyViewedUseCaseImpl. get() resolves the preferences
 * provider on each call and passes the result through newInstance.
 */
package com.telmedor.payrolladmin.domain;

import com.telmedor.android.tools.PayrollAdminPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkPayrollSurveyViewedUseCaseImpl_Factory implements Factory<MarkPayrollSurveyViewedUseCaseImpl> {
  /**
   * Held as a provider rather than a value, so the preferences are looked up only when a use case
   * is actually built.
   */
  private final Provider<PayrollAdminPreferences> adminPreferencesProvider;

  private MarkPayrollSurveyViewedUseCaseImpl_Factory(
      Provider<PayrollAdminPreferences> adminPreferencesProvider) {
    this.adminPreferencesProvider = adminPreferencesProvider;
  }

  @Override
  public MarkPayrollSurveyViewedUseCaseImpl get() {
    return newInstance(adminPreferencesProvider.get());
  }

  public static MarkPayrollSurveyViewedUseCaseImpl_Factory create(
      Provider<PayrollAdminPreferences> adminPreferencesProvider) {
    return new MarkPayrollSurveyViewedUseCaseImpl_Factory(adminPreferencesProvider);
  }

  public static MarkPayrollSurveyViewedUseCaseImpl newInstance(
      PayrollAdminPreferences adminPreferences) {
    return new MarkPayrollSurveyViewedUseCaseImpl(adminPreferences);
  }
}
