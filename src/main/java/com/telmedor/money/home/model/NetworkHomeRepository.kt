/*
 * Fetches home-screen data and records dashboard modal dismissals and views through an Apollo
 * GraphQL service, running the work on the IO dispatcher from DispatcherProvider. The two suspend
 * fetches wrap their outcome in a Kotlin Result via runCatching, so a bad status code or missing
 * data becomes a failed Result carrying a HomeFailures exception. The other methods return cold
 * Flows of RepoResource that emit one SuccessResource on success. A HomeError thrown in the flow
 * body is caught after flowOn and emitted as an ErrorResource, so collectors get errors as values
 * rather than exceptions. No state is shared between calls besides the injected service and
 * dispatchers, so the methods need no call order.
 */
package com.telmedor.money.home.model

import com.telmedor.android.createThrowable
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.home.R
import com.telmedor.money.data.service.CreateEmployeeDashboardModalDismissalMutation
import com.telmedor.money.data.service.EmployeeVerificationQuery
import com.telmedor.money.data.service.HomepageFeaturesQuery
import com.telmedor.money.data.service.OnboardingStatusConfigQuery
import com.telmedor.money.data.service.ViewEmployeeDashboardModalMutation
import com.telmedor.money.data.service.type.CreateModalDismissalInput
import com.telmedor.money.data.service.type.EmployeeDashboardModalType
import com.telmedor.money.data.service.type.ViewEmployeeDashboardModalInput
import com.telmedor.money.home.errors.HomeError
import com.telmedor.money.home.errors.HomeFailures
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * GustoHomeRepository implementation backed by network calls; each method issues a fresh request
 * when called or collected.
 */
class NetworkHomeRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : GustoHomeRepository {

    /**
     * Uses the Apollo cache unless forceRefresh is set; for example, forceRefresh = true forces
     * NETWORK_ONLY, so pull-to-refresh skips cached features.
     */
    override suspend fun fetchHomeFeatures(forceRefresh: Boolean): Result<HomepageFeaturesQuery.Data> {
        return runCatching {
            withContext(dispatchers.io()) {
                val cachePolicy =
                    if (forceRefresh) ApolloCachePolicy.NETWORK_ONLY else ApolloCachePolicy.CACHE_FIRST
                val (code, data, error) = apolloService.query(
                    query = HomepageFeaturesQuery(),
                    cachePolicy = cachePolicy,
                )

                // Any status other than 200 fails even if data came back, and the server error
                // message is preferred over the fixed fallback text.
                if (code != 200) {
                    throw HomeFailures.from(
                        error?.message ?: "Failed to fetch home features",
                        code,
                        error,
                    )
                }

                // A 200 with null data still fails; otherwise data is the value of withContext and
                // becomes Result.success.
                data ?: throw HomeFailures.from(
                    "Home features returned null data",
                    code,
                    error,
                )
            }
        }
    }

    /**
     * Always NETWORK_ONLY, so verification state is never served from the cache.
     */
    override suspend fun getEmployeeVerification(): Result<EmployeeVerificationQuery.Employee> {
        return runCatching {
            withContext(dispatchers.io()) {
                val (code, data, error) = apolloService.query(
                    query = EmployeeVerificationQuery(),
                    cachePolicy = ApolloCachePolicy.NETWORK_ONLY,
                )

                // Success needs both code 200 and non-null data; a 200 whose employee field is
                // null also fails, with its own message.
                when {
                    code == 200 && data != null -> {
                        data.employee
                            ?: throw HomeFailures.from(
                                "Employee verification returned null employee",
                                code,
                                error
                            )
                    }

                    else -> {
                        // Covers both a non-200 code and a 200 with null data, keeping the
                        // response error as the cause.
                        throw HomeFailures.from(
                            error?.message ?: "Failed to fetch employee verification",
                            code,
                            error,
                        )
                    }
                }
            }
        }
    }

    override fun dismissEmployeeDashboardModal(modal: DashboardModal): Flow<RepoResource<Boolean>> =
        flow<RepoResource<Boolean>> {
            // The modal's string value is mapped to the GraphQL enum through safeValueOf rather
            // than passed as raw text.
            val mutation = CreateEmployeeDashboardModalDismissalMutation(
                input = CreateModalDismissalInput(
                    modalType = EmployeeDashboardModalType.safeValueOf(modal.value)
                )
            )

            // The destructured triple holds the status code, the response data and any
            // response-level error.
            val (code, data, responseError) = apolloService.mutate(mutation)

            // When data is null the let block is skipped and the elvis branch below throws, so a
            // missing payload is reported through responseError.
            data?.let {
                // The first user error from the mutation takes precedence over the response error
                val userError = it.createEmployeeDashboardModalDismissal?.errors?.firstOrNull()
                val error = if (userError != null) {
                    // Builds a Throwable from the user error message so it can serve as the
                    // HomeError cause like a response error would.
                    createThrowable(userError.userErrorFields.message, null, null)
                } else {
                    responseError
                }
                // Reached with a null error only when there is no user error and no response
                // error; that case emits success.
                if (error != null) {
                    throw HomeError(
                        error.message ?: "Something went wrong with dismissing dashboard modal",
                        code,
                        R.string.error_home_generic,
                        cause = error,
                    )
                }

                // Emits true exactly once; the status code is not checked on this path.
                emit(SuccessResource(true))
            } ?: throw HomeError(
                responseError?.message ?: "Something went wrong with dismissing dashboard modal",
                code,
                R.string.error_home_generic,
                cause = responseError,
            )
        }.flowOn(dispatchers.io())
            .catch { emit(ErrorResource(it)) }

    override fun viewEmployeeDashboardModal(modal: DashboardModal): Flow<RepoResource<Boolean>> =
        flow<RepoResource<Boolean>> {
            // Built the same way as the dismissal mutation, only marking the modal as viewed
            // instead of dismissed.
            val mutation = ViewEmployeeDashboardModalMutation(
                input = ViewEmployeeDashboardModalInput(
                    modalType = EmployeeDashboardModalType.safeValueOf(modal.value)
                )
            )

            val (code, data, responseError) = apolloService.mutate(mutation)

            data?.let {
                // The first user error from the mutation takes precedence over the response error
                val userError = it.viewEmployeeDashboardModal?.errors?.firstOrNull()
                // Same precedence as the dismissal path: a user error from the payload wins over
                // the response-level error.
                val error = if (userError != null) {
                    createThrowable(userError.userErrorFields.message, null, null)
                } else {
                    responseError
                }
                if (error != null) {
                    throw HomeError(
                        error.message ?: "Something went wrong with marking dashboard modal as viewed",
                        code,
                        R.string.error_home_generic,
                        cause = error,
                    )
                }

                // Emits true once when neither a user error nor a response error is present.
                emit(SuccessResource(true))
            }
        }.flowOn(dispatchers.io())
            .catch { emit(ErrorResource(it)) }

    override fun fetchCashAccountsOnboardingStatus(): Flow<RepoResource<OnboardingStatusConfigQuery.Data>> =
        flow<RepoResource<OnboardingStatusConfigQuery.Data>> {
            // No cache policy is passed here, so the service's default applies.
            val (code, data, error) = apolloService.query(OnboardingStatusConfigQuery())
            // Only null data fails; the status code is not checked, so any response that carries
            // data is emitted as success.
            if (data == null) {
                throw HomeError(
                    error?.message
                        ?: "Something wrong happened querying cash accounts onboarding status",
                    code,
                    R.string.error_home_generic,
                    cause = error,
                )
            }

            emit(SuccessResource(data))
        }
            .flowOn(dispatchers.io())
            .catch { emit(ErrorResource(it)) }

    override fun spendingAutofundModalDismissal(): Flow<RepoResource<Boolean>> =
        flow<RepoResource<Boolean>> {
            // The modal type is fixed to SPENDING_ACCOUNT_AUTO_FUND_UPSELL instead of coming from
            // a DashboardModal argument.
            val mutation = CreateEmployeeDashboardModalDismissalMutation(
                input = CreateModalDismissalInput(
                    modalType = EmployeeDashboardModalType.SPENDING_ACCOUNT_AUTO_FUND_UPSELL
                )
            )

            val (code, data, responseError) = apolloService.mutate(mutation)

            data?.let {
                // The first user error from the mutation takes precedence over the response error
                val userError = it.createEmployeeDashboardModalDismissal?.errors?.firstOrNull()
                val error = if (userError != null) {
                    createThrowable(userError.userErrorFields.message, null, null)
                } else {
                    responseError
                }
                if (error != null) {
                    // Unlike the other flows, no string resource is passed to HomeError, so the
                    // constructor's default applies.
                    throw HomeError(
                        error.message ?: "Something went wrong with dismissing autofund drawer",
                        code,
                        cause = error,
                    )
                }

                // Emits true once, then the flow completes; a null payload instead throws through
                // the elvis branch below.
                emit(SuccessResource(true))
            } ?: throw HomeError(
                responseError?.message ?: "Something went wrong with dismissing autofund drawer",
                code,
                cause = responseError,
            )
        }
            .flowOn(dispatchers.io())
            .catch { emit(ErrorResource(it)) }
}
