/*
 * Contract for loading, submitting and cancelling time off, where each operation returns a Flow of
 * RepoResource wrapping the Data of its query or mutation.
 */
package com.telmedor.android.timeoff.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DeleteTimeOffRequestMutation
import com.telmedor.money.data.service.RequestTimeOffMutation
import com.telmedor.money.data.service.TimeOffEnrolledPolicyAndRequestQuery
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate

/**
 * In submitTimeOffRequest, dayDetails maps each LocalDate to a Double hour amount and note may be
 * null; cancelRequest identifies the request only by its String id.
 */
interface TimeOffRepository {
    /**
     * Retrieve Time Off information for an employee
     */
    fun getEnrolledPoliciesAndRequests(): Flow<RepoResource<TimeOffEnrolledPolicyAndRequestQuery.Data>>

    /**
     * Create a time off request
     */
    fun submitTimeOffRequest(
        policyId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        partialDays: Boolean,
        dayDetails: Map<LocalDate, Double>,
        note: String?
    ): Flow<RepoResource<RequestTimeOffMutation.Data>>

    /**
     * Cancel a time off request
     */
    fun cancelRequest(id: String): Flow<RepoResource<DeleteTimeOffRequestMutation.Data>>
}
