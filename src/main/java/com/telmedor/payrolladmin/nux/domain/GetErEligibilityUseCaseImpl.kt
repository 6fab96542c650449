/*
 * Passes the eligibility request straight to the repository and returns its Result unchanged,
 * failures included.
 */
package com.telmedor.payrolladmin.nux.domain

import com.telmedor.payrolladmin.nux.model.PayrollAdminNUXRepository
import javax.inject.Inject

internal class GetErEligibilityUseCaseImpl @Inject constructor(
    private val repository: PayrollAdminNUXRepository
) : GetErEligibilityUseCase {

    override suspend fun invoke(): Result<Boolean> {
        return repository.getErEligibility()
    }
}
