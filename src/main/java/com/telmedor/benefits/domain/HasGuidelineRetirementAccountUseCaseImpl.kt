/*
 * Reports whether a Guideline retirement account exists by fetching the retirement accounts status
 * and checking it. Errors stay inside the Result, except cancellation, which is thrown to the
 * caller.
 */
package com.telmedor.benefits.domain

import com.telmedor.benefits.model.RetirementAccountsRepository
import com.telmedor.benefits.model.RetirementAmbiguousIdentityError
import com.telmedor.benefits.model.hasGuidelineRetirementAccount
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.Result

internal class HasGuidelineRetirementAccountUseCaseImpl @Inject constructor(
    private val repository: RetirementAccountsRepository
) : HasGuidelineRetirementAccountUseCase {
    override suspend operator fun invoke(): Result<Boolean> {
        return repository
            .getRetirementAccounts()
            .mapCatching { accountsStatus ->
                accountsStatus.hasGuidelineRetirementAccount()
            }
            // Cancellation must propagate instead of being turned into a result
            .onFailure { e ->
                if (e is CancellationException) throw e
            }
            .recoverCatching { e ->
                if (e is RetirementAmbiguousIdentityError) true else throw e
            }
    }
}
