package com.telmedor.money.banking.lifeaftergusto.domain.useCase

import com.telmedor.money.banking.lifeaftergusto.model.DirectDepositInfo
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoError
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Concrete implementation of [GetDirectDepositInfoUseCase].
 *
 * The [LifeAfterGustoRepository.fetchBankRoutingNumber] and
 * [LifeAfterGustoRepository.fetchBankAccountNumber] operations each take a
 * banking account id. When the caller doesn't supply one this use case falls
 * back to the user's default debit account, fetched via
 * [LifeAfterGustoRepository.fetchHomeFeatures].
 *
 * On any [CancellationException] the failure is rethrown so structured
 * concurrency is preserved; all other throwables are wrapped in
 * [Result.failure].
 */
class GetDirectDepositInfoUseCaseImpl @Inject constructor(
    private val repository: LifeAfterGustoRepository,
) : GetDirectDepositInfoUseCase {

    override suspend operator fun invoke(accountId: String?): Result<DirectDepositInfo> {
        return try {
            // Only null triggers the fallback; any non-null id, even an empty one, is passed
            // straight through.
            val id = accountId ?: resolveDefaultSpendingAccountId()
            Result.success(
                coroutineScope {
                    // Both lookups run concurrently; getOrThrow turns a failed Result into an
                    // exception, which cancels the sibling and surfaces from coroutineScope into
                    // the catch below.
                    val routingDeferred = async { repository.fetchBankRoutingNumber(id).getOrThrow() }
                    val accountDeferred = async { repository.fetchBankAccountNumber(id).getOrThrow() }

                    DirectDepositInfo(
                        routingNumber = routingDeferred.await(),
                        accountNumber = accountDeferred.await(),
                    )
                },
            )
        } catch (cancellationException: CancellationException) {
            // Cancellation must propagate rather than become Result.failure, so it is rethrown
            // before the Throwable catch; the coroutines CancellationException is this same
            // java.util.concurrent type.
            throw cancellationException
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    /**
     * Resolves the user's default spending (debit) account id by fetching
     * [LifeAfterGustoRepository.fetchHomeFeatures] and locating the first entry
     * in `consumerBankingCustomer.debitAccounts`.
     *
     * @throws LifeAfterGustoError when no debit account is available.
     */
    private suspend fun resolveDefaultSpendingAccountId(): String {
        val homeFeatures = repository.fetchHomeFeatures().getOrThrow()
        // A missing customer, an empty debitAccounts list or any null link in this chain throws.
        val accountId = homeFeatures.consumerBankingCustomer
            ?.debitAccounts
            ?.firstOrNull()
            ?.onDebitAccount
            ?.id
            ?: throw LifeAfterGustoError(
                message = "No debit account available for default-account fallback",
                responseCode = 200,
            )

        return accountId
    }
}
