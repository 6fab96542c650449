/*
 * Runs the two tax queries through ApolloService and wraps the results as RepoResource. Each
 * method returns success when its target field is present and otherwise returns an error carrying
 * a TaxToolsThrowable.
 */
package com.telmedor.taxtools.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.TaxFilingAvailabilityQuery
import com.telmedor.money.data.service.TaxFilingDatesQuery

internal class TaxToolsRepositoryImpl(
    private val apolloService: ApolloService
) : TaxToolsRepository {
    override suspend fun getTaxFilingDates(): RepoResource<TaxFilingDatesQuery.TaxFilingDates> {
        // Only the second and third destructured components, data and error, are used.
        val (_, data, e) = apolloService.query(TaxFilingDatesQuery())
        data?.employee?.taxFilingDates?.let {
            return SuccessResource(it)
        }
        // Also reached when the query succeeded but the dates field was null; e may then be null,
        // so the fallback message is used.
        return ErrorResource(
            TaxToolsThrowable(e?.message ?: "Something went wrong requesting the tax filing dates.", e)
        )
    }

    override suspend fun getTaxFilingAvailability(): RepoResource<TaxFilingAvailabilityQuery.Employee> {
        val (_, data, e) = apolloService.query(TaxFilingAvailabilityQuery())
        data?.employee?.let {
            return SuccessResource(it)
        }
        return ErrorResource(
            TaxToolsThrowable(e?.message ?: "Something went wrong requesting the tax filing availability.", e)
        )
    }
}
