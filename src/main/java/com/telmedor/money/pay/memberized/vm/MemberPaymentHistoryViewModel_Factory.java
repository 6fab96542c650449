/*
 * Builds MemberPaymentHistoryViewModel instances for Dagger from one history use case and one
 * page-load tracker. create only stores the two providers. Each get call asks both providers for a
 * value and hands them to newInstance. newInstance is the plain constructor call, so code already
 * holding both objects can bypass the providers.
 */
package com.telmedor.money.pay.memberized.vm;

import com.telmedor.money.pay.memberized.domain.GetMemberPaymentHistoryUseCase;
import com.telmedor.qualitymetrics.PageLoadTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MemberPaymentHistoryViewModel_Factory implements Factory<MemberPaymentHistoryViewModel> {
  private final Provider<GetMemberPaymentHistoryUseCase> getHistoryUseCaseProvider;

  private final Provider<PageLoadTracker> pageLoadTrackerProvider;

  private MemberPaymentHistoryViewModel_Factory(
      Provider<GetMemberPaymentHistoryUseCase> getHistoryUseCaseProvider,
      Provider<PageLoadTracker> pageLoadTrackerProvider) {
    this.getHistoryUseCaseProvider = getHistoryUseCaseProvider;
    this.pageLoadTrackerProvider = pageLoadTrackerProvider;
  }

  @Override
  public MemberPaymentHistoryViewModel get() {
    // Both providers are called again on every request. Whether view models share a use case or
    // tracker depends on how those providers are scoped, not on this factory.
    return newInstance(getHistoryUseCaseProvider.get(), pageLoadTrackerProvider.get());
  }

  public static MemberPaymentHistoryViewModel_Factory create(
      Provider<GetMemberPaymentHistoryUseCase> getHistoryUseCaseProvider,
      Provider<PageLoadTracker> pageLoadTrackerProvider) {
    return new MemberPaymentHistoryViewModel_Factory(getHistoryUseCaseProvider, pageLoadTrackerProvider);
  }

  public static MemberPaymentHistoryViewModel newInstance(
      GetMemberPaymentHistoryUseCase getHistoryUseCase, PageLoadTracker pageLoadTracker) {
    return new MemberPaymentHistoryViewModel(getHistoryUseCase, pageLoadTracker);
  }
}
