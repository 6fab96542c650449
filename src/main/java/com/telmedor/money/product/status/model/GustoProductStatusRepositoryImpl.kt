/*
 * Runs the onboarding-status GraphQL query through the Apollo service and turns its status code,
 * data and error into either a success or an error resource.
 */
package com.telmedor.money.product.status.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.data.service.ConsumerBankingProductOnboardingStatusQuery

class GustoProductStatusRepositoryImpl(private val apolloService: ApolloService) : GustoProductStatusRepository {
    override suspend fun getProductOnboardingStatus(): RepoResource<ConsumerBankingProductOnboardingStatusQuery.Data> {
        // The query result is destructured in order into status code, data and error.
        val (statusCode, data, error) = apolloService.query(ConsumerBankingProductOnboardingStatusQuery())

        // Any non-null data counts as success, even if an error is also present. Without data, the
        // error and status code are wrapped together with the query's class name.
        return if (data != null) {
            SuccessResource(data)
        } else ErrorResource(
            ResponseThrowable(
                "Something went wrong requesting the product status.",
                error,
                responseCode = statusCode,
                operationName = ConsumerBankingProductOnboardingStatusQuery::class.java.simpleName
            )
        )
    }
}
