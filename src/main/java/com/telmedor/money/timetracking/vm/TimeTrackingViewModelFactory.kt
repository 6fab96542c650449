/*
 * Builds a TimeTrackingViewModel and its dependencies. One Apollo service from GustoNetwork is
 * shared by the time-tracking, suggestions and scheduling repositories. A suggestions store backed
 * by private SharedPreferences feeds the suggestions repository, and that repository backs both
 * suggestion use cases. The same time-tracking repository and role check go to the view model and
 * to the config resolver. Each create call builds a fresh graph, and any other requested class is
 * rejected.
 */
package com.telmedor.money.timetracking.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCaseImpl
import com.telmedor.foundation.time.LocalDateTodayProvider
import com.telmedor.foundation.time.SystemTimeProvider
import com.telmedor.money.timetracking.analytics.TimeTrackingAnalytics
import com.telmedor.money.timetracking.data.local.ResolvedSuggestionsStore
import com.telmedor.money.timetracking.data.repositories.NetworkAppSuggestionsRepository
import com.telmedor.money.timetracking.data.repositories.NetworkTimeTrackingRepository
import com.telmedor.money.timetracking.domain.usecases.GetShiftSuggestionsUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.MarkSuggestionResolvedUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.ResolveTimeTrackingConfigUseCaseImpl
import com.telmedor.scheduling.domain.CheckSchedulingAccessUseCase
import com.telmedor.scheduling.domain.SchedulingRepositoryImpl

class TimeTrackingViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom also accepts supertypes, so a request for ViewModel itself is served with a
    // TimeTrackingViewModel.
    if (modelClass.isAssignableFrom(TimeTrackingViewModel::class.java)) {
      // The cast fails with ClassCastException if the registered network object is not an
      // ApolloService.
      val apolloClient = GustoNetwork.require() as ApolloService
      // Stored resolutions stay readable only while this preferences name is unchanged, because
      // renaming it points the store at an empty file.
      val sharedPreferences = context.getSharedPreferences("app_suggestions_resolved_prefs", Context.MODE_PRIVATE)
      val resolvedSuggestionsStore = ResolvedSuggestionsStore(
        prefs = sharedPreferences,
        dispatchers = DefaultDispatcherProvider,
        timeProvider = SystemTimeProvider()
      )
      // This repository gets the resolved store, so the get and mark-resolved use cases built from
      // it read and write the same preferences.
      val appSuggestionsRepository = NetworkAppSuggestionsRepository(
        apolloService = apolloClient,
        dispatchers = DefaultDispatcherProvider,
        resolvedStore = resolvedSuggestionsStore
      )
      val repository = NetworkTimeTrackingRepository(
        apolloService = apolloClient,
        dispatchers = DefaultDispatcherProvider,
        todayProvider = LocalDateTodayProvider()
      )

      // A single instance is passed both to the view model and to the config resolver, so both use
      // the same role check.
      val checkCurrentRoleUseCase = CheckCurrentRoleUseCaseImpl()
      val analytics = TimeTrackingAnalytics(GustoAnalytics.require())
      // The cast holds because this branch runs only when T is TimeTrackingViewModel or one of its
      // supertypes.
      @Suppress("UNCHECKED_CAST")
      return TimeTrackingViewModel(
        repo = repository,
        analytics = analytics,
        dispatchers = DefaultDispatcherProvider,
        checkSchedulingAccessUseCase = CheckSchedulingAccessUseCase(
          repo = SchedulingRepositoryImpl(apolloService = apolloClient)
        ),
        checkCurrentRoleUseCase = checkCurrentRoleUseCase,
        getShiftSuggestionsUseCase = GetShiftSuggestionsUseCaseImpl(
          repo = appSuggestionsRepository
        ),
        markSuggestionResolvedUseCase = MarkSuggestionResolvedUseCaseImpl(
          repo = appSuggestionsRepository
        ),
        resolveTimeTrackingConfigUseCase = ResolveTimeTrackingConfigUseCaseImpl(
          repository = repository,
          checkCurrentRoleUseCase = checkCurrentRoleUseCase
        )
      )as T
    }
    // Reached for any class that TimeTrackingViewModel cannot be assigned to.
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
