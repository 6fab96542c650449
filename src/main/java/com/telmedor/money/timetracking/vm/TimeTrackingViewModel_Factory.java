/*
 * Builds TimeTrackingViewModel instances for Dagger. create wraps eight providers into a factory.
 * Each get call then pulls one value from every provider and hands them, in a fixed order, to
 * newInstance, which calls the view model constructor. newInstance is static, so code that already
 * holds the eight dependencies can build the view model without any providers. The factory keeps
 * no state beyond the providers it was given.
 */
package com.telmedor.money.timetracking.vm;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase;
import com.telmedor.money.timetracking.analytics.TimeTrackingAnalytics;
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;
import com.telmedor.money.timetracking.domain.usecases.GetShiftSuggestionsUseCase;
import com.telmedor.money.timetracking.domain.usecases.MarkSuggestionResolvedUseCase;
import com.telmedor.money.timetracking.domain.usecases.ResolveTimeTrackingConfigUseCase;
import com.telmedor.scheduling.domain.ICheckSchedulingAccessUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the graph can request the view model through get. Because the
 * constructor is private, instances come only from create.
 */
public final class TimeTrackingViewModel_Factory implements Factory<TimeTrackingViewModel> {
  /**
   * The provider fields are read only in get. Whether repeated get calls see the same repository
   * or a new one depends on each provider's own scoping, not on this class.
   */
  private final Provider<TimeTrackingRepository> repoProvider;

  private final Provider<TimeTrackingAnalytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<ICheckSchedulingAccessUseCase> checkSchedulingAccessUseCaseProvider;

  private final Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider;

  private final Provider<GetShiftSuggestionsUseCase> getShiftSuggestionsUseCaseProvider;

  private final Provider<MarkSuggestionResolvedUseCase> markSuggestionResolvedUseCaseProvider;

  private final Provider<ResolveTimeTrackingConfigUseCase> resolveTimeTrackingConfigUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private TimeTrackingViewModel_Factory(Provider<TimeTrackingRepository> repoProvider,
      Provider<TimeTrackingAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ICheckSchedulingAccessUseCase> checkSchedulingAccessUseCaseProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider,
      Provider<GetShiftSuggestionsUseCase> getShiftSuggestionsUseCaseProvider,
      Provider<MarkSuggestionResolvedUseCase> markSuggestionResolvedUseCaseProvider,
      Provider<ResolveTimeTrackingConfigUseCase> resolveTimeTrackingConfigUseCaseProvider) {
    // Stores the providers exactly as given with no null checks, so a null provider fails only
    // when get first calls it.
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.checkSchedulingAccessUseCaseProvider = checkSchedulingAccessUseCaseProvider;
    this.checkCurrentRoleUseCaseProvider = checkCurrentRoleUseCaseProvider;
    this.getShiftSuggestionsUseCaseProvider = getShiftSuggestionsUseCaseProvider;
    this.markSuggestionResolvedUseCaseProvider = markSuggestionResolvedUseCaseProvider;
    this.resolveTimeTrackingConfigUseCaseProvider = resolveTimeTrackingConfigUseCaseProvider;
  }

  @Override
  public TimeTrackingViewModel get() {
    // Builds a new view model on every call. The provider calls run left to right in the order of
    // newInstance's parameters. If any provider throws, the exception propagates and no view model
    // is made.
    return newInstance(repoProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), checkSchedulingAccessUseCaseProvider.get(), checkCurrentRoleUseCaseProvider.get(), getShiftSuggestionsUseCaseProvider.get(), markSuggestionResolvedUseCaseProvider.get(), resolveTimeTrackingConfigUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key-module factory, which hands back one shared
   * instance.
   */
  public static TimeTrackingViewModel_Factory create(Provider<TimeTrackingRepository> repoProvider,
      Provider<TimeTrackingAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ICheckSchedulingAccessUseCase> checkSchedulingAccessUseCaseProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider,
      Provider<GetShiftSuggestionsUseCase> getShiftSuggestionsUseCaseProvider,
      Provider<MarkSuggestionResolvedUseCase> markSuggestionResolvedUseCaseProvider,
      Provider<ResolveTimeTrackingConfigUseCase> resolveTimeTrackingConfigUseCaseProvider) {
    return new TimeTrackingViewModel_Factory(repoProvider, analyticsProvider, dispatchersProvider, checkSchedulingAccessUseCaseProvider, checkCurrentRoleUseCaseProvider, getShiftSuggestionsUseCaseProvider, markSuggestionResolvedUseCaseProvider, resolveTimeTrackingConfigUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor in the same order. Callers that
   * already hold the dependencies use this instead of get.
   */
  public static TimeTrackingViewModel newInstance(TimeTrackingRepository repo,
      TimeTrackingAnalytics analytics, DispatcherProvider dispatchers,
      ICheckSchedulingAccessUseCase checkSchedulingAccessUseCase,
      CheckCurrentRoleUseCase checkCurrentRoleUseCase,
      GetShiftSuggestionsUseCase getShiftSuggestionsUseCase,
      MarkSuggestionResolvedUseCase markSuggestionResolvedUseCase,
      ResolveTimeTrackingConfigUseCase resolveTimeTrackingConfigUseCase) {
    return new TimeTrackingViewModel(repo, analytics, dispatchers, checkSchedulingAccessUseCase, checkCurrentRoleUseCase, getShiftSuggestionsUseCase, markSuggestionResolvedUseCase, resolveTimeTrackingConfigUseCase);
  }
}
