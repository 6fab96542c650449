/*
 * Maps each time tracking repository interface to its network-backed class, so consumers inject
 * the interface and Dagger supplies the implementation.
 */
package com.telmedor.money.timetracking.di

import com.telmedor.money.timetracking.data.repositories.NetworkAppSuggestionsRepository
import com.telmedor.money.timetracking.data.repositories.NetworkTimeTrackingRepository
import com.telmedor.money.timetracking.domain.repositories.AppSuggestionsRepository
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the repository implementations for the time tracking feature.
 */
@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindTimeTrackingRepository(impl: NetworkTimeTrackingRepository): TimeTrackingRepository

    @Binds
    abstract fun bindAppSuggestionsRepository(impl: NetworkAppSuggestionsRepository): AppSuggestionsRepository
}
