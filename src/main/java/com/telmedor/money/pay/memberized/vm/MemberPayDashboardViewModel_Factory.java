/*
 * Builds MemberPayDashboardViewModel instances for Dagger from one dashboard use case and one
 * page-load tracker. create only stores the two providers. Each get call asks both providers for a
 * value and hands them to newInstance. newInstance is the plain constructor call, so code that
 * already holds both objects can skip the providers entirely.
 */
package com.telmedor.money.pay.memberized.vm;

import com.telmedor.money.pay.memberized.domain.GetMemberPayDashboardUseCase;
import com.telmedor.qualitymetrics.PageLoadTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MemberPayDashboardViewModel_Factory implements Factory<MemberPayDashboardViewModel> {
  private final Provider<GetMemberPayDashboardUseCase> getDashboardUseCaseProvider;

  private final Provider<PageLoadTracker> pageLoadTrackerProvider;

  private MemberPayDashboardViewModel_Factory(
      Provider<GetMemberPayDashboardUseCase> getDashboardUseCaseProvider,
      Provider<PageLoadTracker> pageLoadTrackerProvider) {
    this.getDashboardUseCaseProvider = getDashboardUseCaseProvider;
    this.pageLoadTrackerProvider = pageLoadTrackerProvider;
  }

  @Override
  public MemberPayDashboardViewModel get() {
    // Both providers are called again on every request. Whether two view models share a use case
    // or tracker therefore depends on how those providers are scoped, not on this factory.
    return newInstance(getDashboardUseCaseProvider.get(), pageLoadTrackerProvider.get());
  }

  public static MemberPayDashboardViewModel_Factory create(
      Provider<GetMemberPayDashboardUseCase> getDashboardUseCaseProvider,
      Provider<PageLoadTracker> pageLoadTrackerProvider) {
    return new MemberPayDashboardViewModel_Factory(getDashboardUseCaseProvider, pageLoadTrackerProvider);
  }

  public static MemberPayDashboardViewModel newInstance(
      GetMemberPayDashboardUseCase getDashboardUseCase, PageLoadTracker pageLoadTracker) {
    return new MemberPayDashboardViewModel(getDashboardUseCase, pageLoadTracker);
  }
}
