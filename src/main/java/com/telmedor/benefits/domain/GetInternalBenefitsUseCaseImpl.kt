/*
 * Fetches internal benefits from the repository and turns the raw query response into a RepoResult
 * of EnrolledBenefits.
 */
package com.telmedor.benefits.domain

import com.telmedor.benefits.model.BenefitsRepository
import com.telmedor.benefits.model.EnrolledBenefits
import com.telmedor.benefits.model.toEnrolledBenefits
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.data.service.EnrolledInternalBenefitsQuery
import javax.inject.Inject

/**
 * Internal, so other modules reach it only through the interface bound in UseCaseModule.
 */
internal class GetInternalBenefitsUseCaseImpl @Inject constructor(
    private val repository: BenefitsRepository
) : GetInternalBenefitsUseCase {
    override suspend operator fun invoke(): RepoResult<EnrolledBenefits> {
        // toEnrolledBenefits is passed to toResult as the mapper for the query's Data.
        return repository
            .getInternalBenefits()
            .toResult(EnrolledInternalBenefitsQuery.Data::toEnrolledBenefits)
    }
}
