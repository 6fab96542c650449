package com.telmedor.money.banking.domain.useCase.ewa

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.ewa.ApplyForEarnedWageAccessResult

/**
 * Submits the Earned Wage Access application.
 *
 * Success carries an embed URL; failure carries a user-facing error.
 */
interface ApplyForEarnedWageAccessUseCase {
    /**
     * A domain-level refusal comes back as a Failure inside the result, separate from a transport
     * error.
     */
    suspend operator fun invoke(): RepoResult<ApplyForEarnedWageAccessResult>
}
