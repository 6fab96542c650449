/*
 * Contract for fetching enrolled internal benefits, called like a suspend function.
 */
package com.telmedor.benefits.domain

import com.telmedor.benefits.model.EnrolledBenefits
import com.telmedor.foundation.model.RepoResult

interface GetInternalBenefitsUseCase {
    suspend operator fun invoke(): RepoResult<EnrolledBenefits>
}
