/*
 * Fetches and dismisses TurboTax upsell data over GraphQL through the injected ApolloService, and
 * wraps every outcome in a RepoResource instead of throwing. Both queries go through taxQuery, and
 * the dismiss mutation repeats the same check inline. A response counts as success only when it
 * has non-null data and response code 200. Anything else, including any exception thrown during
 * the call, becomes an ErrorResource.
 */
package com.telmedor.turbotax.model

import com.apollographql.apollo.api.Query
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.DismissTurboTaxUpsellMutation
import com.telmedor.money.data.service.TurboTaxInfoQuery
import com.telmedor.money.data.service.TurboTaxUpsellCategoryQuery
import com.telmedor.turbotax.upsell.usecase.UpsellCategoryState

import javax.inject.Inject

internal class NetworkTurboTaxRepository @Inject constructor(
    private val apolloService: ApolloService,
) : TurboTaxRepository {
    /**
     * Sends both of the category's keys, for the beginning of season and the end of season, as
     * query arguments.
     */
    override suspend fun getUpsellCategory(alertCategory: TurboTaxAlertCategory): RepoResource<TurboTaxUpsellCategoryQuery.Data> {
        return taxQuery(
            TurboTaxUpsellCategoryQuery(alertCategory.beginningOfSeasonKey, alertCategory.endOfSeasonKey)
        )
    }

    override suspend fun getInfo(): RepoResource<TurboTaxInfoQuery.Data> {
        return taxQuery(TurboTaxInfoQuery())
    }

    override suspend fun dismissUpsellCategory(upsellCategoryState: UpsellCategoryState, alertCategory: TurboTaxAlertCategory): RepoResource<DismissTurboTaxUpsellMutation.Data> {
        return try {
            // Only one key is dismissed, and the state picks it. For example, EndOfSeason with
            // PayDashboard sends "turbo_tax_reminder_pay_home_banner". None has no key, so it
            // throws before any network call, and the catch below returns that as an
            // ErrorResource.
            val turboTaxCategory = when (upsellCategoryState) {
                UpsellCategoryState.BeginningOfSeason -> alertCategory.beginningOfSeasonKey
                UpsellCategoryState.EndOfSeason -> alertCategory.endOfSeasonKey
                UpsellCategoryState.None -> throw TurboTaxError(internalFailureReason = "Cannot dismiss UpsellCategoryState.None")
            }
            val resp = apolloService.mutate(
                DismissTurboTaxUpsellMutation(turboTaxCategory)
            ).let {
                val responseBody = it.data
                // Both conditions must hold. Data that arrives with a code other than 200, or a
                // 200 response with null data, is treated as a failure.
                if (responseBody != null && it.responseCode == 200) {
                    responseBody
                } else {
                    throw TurboTaxError(it.responseCode, it.exception, responseBody?.toString())
                }
            }
            SuccessResource(resp)
        } catch (e: Throwable) {
            ErrorResource(e)
        }
    }

    /**
     * This shared query path is generic over the query's data type, so each query returns its own
     * typed data inside the resource.
     */
    private suspend fun <D : Query.Data> taxQuery(
        query: Query<D>,
    ): RepoResource<D> {
        return try {
            val resp = apolloService.query(query).let {
                val responseBody = it.data
                if (responseBody != null && it.responseCode == 200) {
                    responseBody
                } else {
                    throw TurboTaxError(it.responseCode, it.exception, responseBody?.toString())
                }
            }
            SuccessResource(resp)
        } catch (e: Throwable) {
            ErrorResource(e)
        }
    }
}
