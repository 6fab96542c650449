/*
 * Fetches the onboarding status once from the repository and turns it into a two-field status
 * model, delivered as a cold flow. Each value that flow emits is also copied into a shared
 * StateFlow, so observers of that state see every update. The state changes only while a caller
 * collects the flow returned by getProductOnboardingStatus.
 */
package com.telmedor.money.product.status.domain

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.data.service.ConsumerBankingProductOnboardingStatusQuery
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.product.status.model.GustoProductOnboardingStatus
import com.telmedor.money.product.status.model.GustoProductStatus
import com.telmedor.money.product.status.model.GustoProductStatus.Companion.asGustoProductStatus
import com.telmedor.money.product.status.model.GustoProductStatusRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class GustoProductStatusUseCaseImpl(
    private val repo: GustoProductStatusRepository,
    private val dispatchers: DispatcherProvider
) : GustoProductStatusUseCase {

    /**
     * Starts as Loading and stays there until some caller collects getProductOnboardingStatus.
     */
    private val _productOnboardingStatus =
        MutableStateFlow<RepoResult<GustoProductOnboardingStatus>>(RepoResult.Loading)
    override val productOnboardingStatus: StateFlow<RepoResult<GustoProductOnboardingStatus>> =
        _productOnboardingStatus

    /**
     * Each collection emits Loading, then one Complete or Error. The catch sits below flowOn and
     * onStart, so it turns a failure in the repository call into Error instead of ending the flow.
     * Because onEach comes after catch, errors also reach the shared state.
     */
    override suspend fun getProductOnboardingStatus(): Flow<RepoResult<GustoProductOnboardingStatus>> =
        flow<RepoResult<GustoProductOnboardingStatus>> {
            // This call runs on the io dispatcher, because flowOn only moves the upstream flow
            // builder.
            val resource = repo.getProductOnboardingStatus()
            // An ErrorResource with a null error still emits an Error, wrapping a
            // ResponseThrowable.
            when (resource) {
                is ErrorResource -> emit(
                    RepoResult.Error(
                        resource.error
                            ?: ResponseThrowable("Error getting eligibility, but exception was null")
                    )
                )
                else -> {
                    // Any non-error resource completes; missing data falls back to UNKNOWN__
                    val response = (resource as? SuccessResource)
                        ?.payload as? ConsumerBankingProductOnboardingStatusQuery.Data

                    // Example: a SuccessResource whose payload is not the query Data leaves
                    // response null. Both fields then become UNKNOWN__ mapped through
                    // asGustoProductStatus. Any other non-error resource gives the same result.
                    emit(
                        RepoResult.Complete(
                            GustoProductOnboardingStatus(
                                savingsOnboardingStatus = (
                                    response?.savings?.onboardingStatus?.cashReserveOnboardingStatus
                                        ?: ConsumerBankingCustomerOnboardingStatus.UNKNOWN__
                                ).asGustoProductStatus(),
                                spendingOnboardingStatus = (
                                    response?.savings?.onboardingStatus?.spendingOnboardingStatus
                                        ?: ConsumerBankingCustomerOnboardingStatus.UNKNOWN__
                                ).asGustoProductStatus()
                            )
                        )
                    )
                }
            }
        }.flowOn(dispatchers.io())
            .onStart { emit(RepoResult.Loading) }
            .catch { e -> emit(RepoResult.Error(e)) }
            .onEach { _productOnboardingStatus.emit(it) }
}
