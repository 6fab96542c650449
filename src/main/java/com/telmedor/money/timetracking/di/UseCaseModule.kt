/*
 * Wires the time tracking use cases into Dagger by aliasing each domain interface to its Impl
 * class. Screens and view models then depend only on interfaces, and Dagger builds the
 * implementation with whatever its constructor needs. The binding methods are abstract and never
 * called, because Dagger reads their signatures at compile time. The one exception is the
 * scheduling access check, whose repository is built by hand in a companion provider from the
 * injected ApolloService.
 */
package com.telmedor.money.timetracking.di

import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.timetracking.domain.usecases.AddShiftUseCase
import com.telmedor.money.timetracking.domain.usecases.AddShiftUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.ClockInUseCase
import com.telmedor.money.timetracking.domain.usecases.ClockInUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.ClockOutUseCase
import com.telmedor.money.timetracking.domain.usecases.ClockOutUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.DeleteShiftUseCase
import com.telmedor.money.timetracking.domain.usecases.DeleteShiftUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.EditShiftUseCase
import com.telmedor.money.timetracking.domain.usecases.EditShiftUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.EndBreakUseCase
import com.telmedor.money.timetracking.domain.usecases.EndBreakUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.GetContractorWeekPeriodsUseCase
import com.telmedor.money.timetracking.domain.usecases.GetContractorWeekPeriodsUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.GetDefaultShiftUseCase
import com.telmedor.money.timetracking.domain.usecases.GetDefaultShiftUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.GetJobsAndProjectsUseCase
import com.telmedor.money.timetracking.domain.usecases.GetJobsAndProjectsUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.GetMostRecentShiftUseCase
import com.telmedor.money.timetracking.domain.usecases.GetMostRecentShiftUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodDetailedHoursBreakdownUseCase
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodDetailedHoursBreakdownUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodListUseCase
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodListUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodUseCase
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.GetShiftSuggestionsUseCase
import com.telmedor.money.timetracking.domain.usecases.GetShiftSuggestionsUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.GetShiftUseCase
import com.telmedor.money.timetracking.domain.usecases.GetShiftUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.GetTimeTrackingSettingsUseCase
import com.telmedor.money.timetracking.domain.usecases.GetTimeTrackingSettingsUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.MarkSuggestionResolvedUseCase
import com.telmedor.money.timetracking.domain.usecases.MarkSuggestionResolvedUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.ResolveTimeTrackingConfigUseCase
import com.telmedor.money.timetracking.domain.usecases.ResolveTimeTrackingConfigUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.SetGeofencingEnabledForTrackerUseCase
import com.telmedor.money.timetracking.domain.usecases.SetGeofencingEnabledForTrackerUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.SetTrackerTimezoneUseCase
import com.telmedor.money.timetracking.domain.usecases.SetTrackerTimezoneUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.StartBreakUseCase
import com.telmedor.money.timetracking.domain.usecases.StartBreakUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.UpdateBreakVoluntarilyInvalidUseCase
import com.telmedor.money.timetracking.domain.usecases.UpdateBreakVoluntarilyInvalidUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.UpsertBreakWaiverUseCase
import com.telmedor.money.timetracking.domain.usecases.UpsertBreakWaiverUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.UpsertSkippedRestBreaksAcknowledgementUseCase
import com.telmedor.money.timetracking.domain.usecases.UpsertSkippedRestBreaksAcknowledgementUseCaseImpl
import com.telmedor.scheduling.domain.CheckSchedulingAccessUseCase
import com.telmedor.scheduling.domain.ICheckSchedulingAccessUseCase
import com.telmedor.scheduling.domain.SchedulingRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Binds the use case implementations for the time tracking feature.
 */
@Module
internal abstract class UseCaseModule {

    @Binds
    abstract fun bindGetTimeTrackingSettingsUseCase(impl: GetTimeTrackingSettingsUseCaseImpl): GetTimeTrackingSettingsUseCase

    @Binds
    abstract fun bindGetShiftUseCase(impl: GetShiftUseCaseImpl): GetShiftUseCase

    /**
     * No binding here carries a scope annotation. Each injection therefore gets whatever lifetime
     * the Impl class declares, or a fresh instance if it declares none.
     */
    @Binds
    abstract fun bindSetTrackerTimezoneUseCase(impl: SetTrackerTimezoneUseCaseImpl): SetTrackerTimezoneUseCase

    @Binds
    abstract fun bindEditShiftUseCase(impl: EditShiftUseCaseImpl): EditShiftUseCase

    @Binds
    abstract fun bindAddShiftUseCase(impl: AddShiftUseCaseImpl): AddShiftUseCase

    /**
     * The clock and break actions are separate bindings, so any one of them can be swapped for a
     * fake in tests without touching the others.
     */
    @Binds
    abstract fun bindStartBreakUseCase(impl: StartBreakUseCaseImpl): StartBreakUseCase

    @Binds
    abstract fun bindClockOutUseCase(impl: ClockOutUseCaseImpl): ClockOutUseCase

    @Binds
    abstract fun bindEndBreakUseCase(impl: EndBreakUseCaseImpl): EndBreakUseCase

    @Binds
    abstract fun bindClockInUseCase(impl: ClockInUseCaseImpl): ClockInUseCase

    /**
     * Binding the same interface twice in one component is a duplicate-binding compile error, so
     * each interface may appear only once across the installed modules.
     */
    @Binds
    abstract fun bindSetGeofencingEnabledForTrackerUseCase(impl: SetGeofencingEnabledForTrackerUseCaseImpl): SetGeofencingEnabledForTrackerUseCase

    /**
     * Dagger only generates construction code for an Impl when something requests its interface,
     * so an unused binding creates no instance at runtime.
     */
    @Binds
    abstract fun bindUpdateBreakVoluntarilyInvalidUseCase(impl: UpdateBreakVoluntarilyInvalidUseCaseImpl): UpdateBreakVoluntarilyInvalidUseCase

    @Binds
    abstract fun bindDeleteShiftUseCase(impl: DeleteShiftUseCaseImpl): DeleteShiftUseCase

    @Binds
    abstract fun bindGetPayPeriodListUseCase(impl: GetPayPeriodListUseCaseImpl): GetPayPeriodListUseCase

    @Binds
    abstract fun bindGetContractorWeekPeriodsUseCase(impl: GetContractorWeekPeriodsUseCaseImpl): GetContractorWeekPeriodsUseCase

    @Binds
    abstract fun bindGetDefaultShiftUseCase(impl: GetDefaultShiftUseCaseImpl): GetDefaultShiftUseCase

    @Binds
    abstract fun bindGetPayPeriodUseCase(impl: GetPayPeriodUseCaseImpl): GetPayPeriodUseCase

    @Binds
    abstract fun bindGetJobsAndProjectsUseCase(impl: GetJobsAndProjectsUseCaseImpl): GetJobsAndProjectsUseCase

    @Binds
    abstract fun bindGetMostRecentShiftUseCase(impl: GetMostRecentShiftUseCaseImpl): GetMostRecentShiftUseCase

    @Binds
    abstract fun bindResolveTimeTrackingConfigUseCase(impl: ResolveTimeTrackingConfigUseCaseImpl): ResolveTimeTrackingConfigUseCase

    /**
     * Every constructor dependency of these Impls must also be bound in the component that
     * installs this module, or Dagger reports a missing binding.
     */
    @Binds
    abstract fun bindGetShiftSuggestionsUseCase(impl: GetShiftSuggestionsUseCaseImpl): GetShiftSuggestionsUseCase

    @Binds
    abstract fun bindMarkSuggestionResolvedUseCase(impl: MarkSuggestionResolvedUseCaseImpl): MarkSuggestionResolvedUseCase

    /**
     * The parameter name impl means nothing to Dagger. Renaming an interface or Impl class
     * requires updating only its types on this line.
     */
    @Binds
    abstract fun bindUpsertBreakWaiverUseCase(impl: UpsertBreakWaiverUseCaseImpl): UpsertBreakWaiverUseCase

    @Binds
    abstract fun bindUpsertSkippedRestBreaksAcknowledgementUseCase(impl: UpsertSkippedRestBreaksAcknowledgementUseCaseImpl): UpsertSkippedRestBreaksAcknowledgementUseCase

    /**
     * Dagger checks at compile time that the parameter type is a subtype of the returned
     * interface, so a mismatched pair fails the build rather than at runtime.
     */
    @Binds
    abstract fun bindGetPayPeriodDetailedHoursBreakdownUseCase(impl: GetPayPeriodDetailedHoursBreakdownUseCaseImpl): GetPayPeriodDetailedHoursBreakdownUseCase

    companion object {
        /**
         * This provider is unscoped. Every injection of ICheckSchedulingAccessUseCase creates a
         * new use case and a new repository, and all of them share the ApolloService passed in.
         */
        @Provides
        fun provideCheckSchedulingAccessUseCase(apolloService: ApolloService): ICheckSchedulingAccessUseCase {
            // SchedulingRepositoryImpl is built directly here instead of being injected. Any
            // instance elsewhere in the graph is therefore a different object, and changes to its
            // constructor must be mirrored in this call.
            return CheckSchedulingAccessUseCase(SchedulingRepositoryImpl(apolloService))
        }
    }
}
