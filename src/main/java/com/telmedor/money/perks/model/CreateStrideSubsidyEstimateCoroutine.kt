/*
 * Runs the subsidy-estimate mutation as a suspend function over a flow collector. It reads
 * household size, income and the selected county from strideInfo, sends them with the dependents
 * through impl.apolloService, and emits one SuccessResource holding the returned estimate. Every
 * failure path throws a PerksThrowable instead of emitting, so the collector gets at most one
 * value and error reporting is left to whoever runs this function.
 */
package com.telmedor.money.perks.model

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.data.service.CreateStrideSubsidyEstimateMutation
import com.telmedor.money.data.service.type.CreateStrideSubsidyEstimateApplicantInput
import com.telmedor.money.data.service.type.CreateStrideSubsidyEstimateInput
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.FlowCollector

internal class CreateStrideSubsidyEstimateCoroutine(
    val strideInfo: StrideInfo, private val impl: PerksRepositoryImpl
) : (suspend (FlowCollector<RepoResource<CreateStrideSubsidyEstimateMutation.SubsidyEstimate>>) -> Unit) {

    override suspend fun invoke(
        collector: FlowCollector<RepoResource<CreateStrideSubsidyEstimateMutation.SubsidyEstimate>>
    ) {
        val household = strideInfo.personalInfo?.household
        val income = strideInfo.personalInfo?.income
        val countyInfo = strideInfo.countyInfo?.selected
        // All three inputs are required. If any is missing the call throws before any request is
        // sent, so only the else branch supplies the data and exception pair.
        val (data, exception) = if (household == null || income == null || countyInfo == null) {
            throw PerksThrowable("Invalid parameters were found.", null)
        } else {
            val incomeDouble = income.toDouble()
            val householdInt = household.toInt()

            // The first component of the mutate result is ignored. Only the response data and any
            // exception are carried forward.
            val (_, responseData, responseException) = impl.apolloService.mutate(
                CreateStrideSubsidyEstimateMutation(
                    CreateStrideSubsidyEstimateInput(
                        strideInfo.dependents.map { dependent ->
                            CreateStrideSubsidyEstimateApplicantInput(
                                dependent.age,
                                dependent.relation.asStrideType()
                            )
                        },
                        countyInfo.fips,
                        Optional.presentIfNotNull(householdInt),
                        incomeDouble,
                        countyInfo.region,
                        countyInfo.state,
                        countyInfo.zipCode
                    )
                )
            )

            responseData to responseException
        }
        val subsidyEstimate = data?.createStrideSubsidyEstimate?.subsidyEstimate
        if (data == null || data.createStrideSubsidyEstimate == null || subsidyEstimate == null) {

            // When the response has no estimate, the first error reported by the server is used as
            // the reason if there is one; any later errors are dropped.
            val cause = data?.createStrideSubsidyEstimate?.errors?.firstOrNull()
            if (data == null || data.createStrideSubsidyEstimate == null || cause == null) {
                // Without a server error, the exception's message is used. If there is no
                // exception either, a fixed text is used and the PerksThrowable gets a null cause.
                val exMessage = exception?.message
                    ?: "Something went wrong querying the county info."
                throw PerksThrowable(
                    exMessage,
                    exception
                )
            } else {
                // The wrapped InvalidParameterException joins the message and the argument. For
                // example, message "Bad zip" with argument "zipCode" gives "Bad zip. zipCode".
                throw PerksThrowable(
                    cause.message,
                    InvalidParameterException("${cause.message}. ${cause.argument}")
                )
            }
        }
        collector.emit(SuccessResource(subsidyEstimate))
    }
}
