/*
 * Supplies GetPayrollSurveyViewedUseCaseImpl instances backed by PayrollAdminPreferences. create()
 * captures the preferences provider, and get() resolves it on each call and hands the result to
 * newInstance.
 */
package com.telmedor.payrolladmin.domain;

import com.telmedor.android.tools.PayrollAdminPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPayrollSurveyViewedUseCaseImpl_Factory implements Factory<GetPayrollSurveyViewedUseCaseImpl> {
  private final Provider<PayrollAdminPreferences> adminPreferencesProvider;

  private GetPayrollSurveyViewedUseCaseImpl_Factory(
      Provider<PayrollAdminPreferences> adminPreferencesProvider) {
    this.adminPreferencesProvider = adminPreferencesProvider;
  }

  @Override
  public GetPayrollSurveyViewedUseCaseImpl get() {
    // The preferences object is fetched on each call; whether it is the same object
    // MarkPayrollSurveyViewedUseCaseImpl receives depends on that provider's scope.
    return newInstance(adminPreferencesProvider.get());
  }

  public static GetPayrollSurveyViewedUseCaseImpl_Factory create(
      Provider<PayrollAdminPreferences> adminPreferencesProvider) {
    return new GetPayrollSurveyViewedUseCaseImpl_Factory(adminPreferencesProvider);
  }

  public static GetPayrollSurveyViewedUseCaseImpl newInstance(
      PayrollAdminPreferences adminPreferences) {
    return new GetPayrollSurveyViewedUseCaseImpl(adminPreferences);
  }
}
