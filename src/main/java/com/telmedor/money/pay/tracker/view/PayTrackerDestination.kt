/*
 * Defines the closed set of pay tracker destinations, each @Serializable so kotlinx.serialization
 * can encode it. Objects stand for destinations without arguments; data classes carry values.
 */
package com.telmedor.money.pay.tracker.view

import kotlinx.serialization.Serializable

@Serializable
sealed class PayTrackerDestination {
    @Serializable
    data object UpcomingPaychecks : PayTrackerDestination()

    @Serializable
    data object SpendingOnboarding : PayTrackerDestination()

    @Serializable
    data object OnDemandPayEnrollmentCondensed : PayTrackerDestination()

    @Serializable
    data object OnDemandPayEnrollmentExpanded : PayTrackerDestination()

    /**
     * Leaving hasSpending out gives false.
     */
    @Serializable
    data class OnDemandPayEnrollmentExternal(
        val hasSpending: Boolean = false
    ) : PayTrackerDestination()

    /**
     * paycheckId is required, with no default.
     */
    @Serializable
    data class Details(
        val paycheckId: String
    ) : PayTrackerDestination()
}
