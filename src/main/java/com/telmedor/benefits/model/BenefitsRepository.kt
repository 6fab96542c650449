/*
 * Declares one suspending call that returns the enrolled-benefits query data wrapped in a
 * RepoResource.
 */
package com.telmedor.benefits.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EnrolledInternalBenefitsQuery

interface BenefitsRepository {
    suspend fun getInternalBenefits(): RepoResource<EnrolledInternalBenefitsQuery.Data>
}
