/*
 * Turns the repository's apply-for-wage-access mutation response into a domain result. invoke
 * calls the repository once and hands the raw response data to the private mapper through
 * toResult. The mapper checks the three response variants and builds either a Success holding the
 * embed URL or a Failure wrapping a BankingBridgeUserError. No state is kept between calls.
 */
package com.telmedor.money.banking.domain.useCase.ewa

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.EarnedWageAccessRepository
import com.telmedor.money.banking.domain.entities.BankingBridgeUserError
import com.telmedor.money.banking.domain.entities.ewa.ApplyForEarnedWageAccessResult
import com.telmedor.money.data.service.ApplyForEarnedWageAccessMutation
import javax.inject.Inject

class ApplyForEarnedWageAccessUseCaseImpl @Inject constructor(
    private val repo: EarnedWageAccessRepository,
) : ApplyForEarnedWageAccessUseCase {

    override suspend operator fun invoke(): RepoResult<ApplyForEarnedWageAccessResult> =
        repo.applyForEarnedWageAccess().toResult(::mapApplyResult)

    private companion object {
        fun mapApplyResult(data: ApplyForEarnedWageAccessMutation.Data): ApplyForEarnedWageAccessResult {
            val raw = data.applyForEarnedWageAccess
            val success = raw.onApplyForEarnedWageAccessSuccess
            val fail = raw.onApplyForEarnedWageAccessFail
            val userError = raw.onBankingBridgeUserError
            // Variants are checked in a fixed order: if a response carried more than one branch,
            // success wins, and a fail branch wins over a user error.
            return when {
                success != null ->
                    ApplyForEarnedWageAccessResult.Success(
                        embedUrl = success.embedUrl,
                    )

                fail != null ->
                    ApplyForEarnedWageAccessResult.Failure(
                        BankingBridgeUserError(
                            message = fail.message,
                            suggestion = fail.suggestion,
                        ),
                    )

                // Built exactly like the fail branch, so callers cannot tell the two error
                // variants apart. If none of the three is present, error throws
                // IllegalStateException.
                userError != null ->
                    ApplyForEarnedWageAccessResult.Failure(
                        BankingBridgeUserError(
                            message = userError.message,
                            suggestion = userError.suggestion,
                        ),
                    )

                else -> error("Unknown ApplyForEarnedWageAccessResult type")
            }
        }
    }
}
