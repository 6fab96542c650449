package com.telmedor.money.auth.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.model.adapters.TwoFactorConfirm
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.NetworkResult
import com.telmedor.money.data.service.ActiveStepUpAuthStatesQuery
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

/**
 * Network-backed [StepUpAuthRepository].
 *
 * Each public method returns a [Result]; cancellation is rethrown, and any other failure is
 * reported through [StepUpAuthFailures].
 */
class NetworkStepUpAuthRepository(
    private val httpService: HttpService,
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : StepUpAuthRepository {

    /**
     * Endpoint paths are relative segments that each request appends to the service's base URL.
     * PATH_STEP_UP_2FA is shared by initializeStepUp, which calls it with no body, and
     * switchFactor, which POSTs the chosen factor to it.
     */
    companion object {
        val TAG: String = NetworkStepUpAuthRepository::class.java.simpleName
        private const val PATH_STEP_UP_2FA = "api/step_up_authentication/two_factor_authentication"
        private const val PATH_STEP_UP_RESEND = "api/step_up_authentication/resend"
        private const val PATH_STEP_UP_VERIFY = "api/step_up_authentication/verify"
    }

    /**
     * CancellationException is caught before Throwable, so coroutine cancellation still propagates
     * to the caller. Every other exception, including the ones initializeStepUpOrThrow throws on
     * purpose, becomes a failed Result via wrapIfGeneric.
     */
    override suspend fun initializeStepUp(
        stepUpAuthenticationState: StepUpAuthenticationState,
    ): Result<StepUpInitData> = try {
        initializeStepUpOrThrow(stepUpAuthenticationState)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(StepUpAuthFailures.wrapIfGeneric(e))
    }

    /**
     * Backing implementation for [initializeStepUp]. Failures are thrown rather than returned;
     * [initializeStepUp] turns them into a failed [Result].
     */
    private suspend fun initializeStepUpOrThrow(
        stepUpAuthenticationState: StepUpAuthenticationState,
    ): Result<StepUpInitData> {
        // The GraphQL lookup runs on the IO dispatcher and decides whether a new challenge has to
        // be started at all.
        val statesResult = withContext(dispatchers.io()) {
            apolloService.query(ActiveStepUpAuthStatesQuery())
        }
        // NetworkResult destructures positionally into status code, payload and error, and the
        // HTTP call below relies on the same order.
        val (statusCode, data, error) = statesResult
        // A 200 with null data counts as a failure just like a non-200 status, so everything after
        // this point can read data without a null check.
        if (statusCode != 200 || data == null) {
            throw StepUpThrowable.classifyGraphQL(
                error,
                statusCode,
                "Failed to get active step up states",
            )
        }
        val activeStepUpAuthenticationStates = data.activeStepUpAuthenticationStates
        val currentUser = data.currentUser
        // Comparing against true turns a missing user or a null flag into false rather than null.
        val isTotpEnabled = currentUser?.isTotpEnabled == true
        // A null user, a null number or a blank number all give hasSms = false.
        val hasLastFourMobile = !currentUser?.lastFourMobile.isNullOrBlank()
        // Already in an active step-up state: no need to start a new two-factor challenge.
        if (activeStepUpAuthenticationStates.contains(stepUpAuthenticationState)) {
            return Result.success(
                StepUpInitData(
                    challengeNeeded = false,
                    hasSms = hasLastFourMobile,
                    hasTotp = isTotpEnabled,
                ),
            )
        }
        // Only the path is set here; the body type is Nothing because this call sends no payload.
        val httpRequest = httpService.request<Nothing>({
            addPathSegments(PATH_STEP_UP_2FA)
        })
        // The response body is read as a string inside the callback and then ignored; only the
        // status and the error decide the outcome.
        val networkResult: NetworkResult<String?> = httpRequestToCoroutine(httpRequest) { response ->
            response?.body?.string()
        }
        val (responseCode, _, responseError) = networkResult
        // Both conditions must hold. For example, a 200 that still carries an error falls through
        // to the throw below.
        if (responseCode == 200 && responseError == null) {
            return Result.success(
                StepUpInitData(
                    challengeNeeded = true,
                    hasSms = hasLastFourMobile,
                    hasTotp = isTotpEnabled,
                ),
            )
        }
        // This throw is caught by initializeStepUp and returned as a failed Result, not passed on
        // to the caller.
        throw StepUpAuthFailures.from(
            message = responseError?.message ?: "Failed to initialize step up auth",
            responseCode = responseCode,
            cause = responseError,
        )
    }

    /**
     * Unlike the other calls, this one uses httpQuery directly instead of the callback bridge, and
     * it passes the response body on to the failure so it can be inspected.
     */
    override suspend fun resendCode(): Result<Boolean> = try {
        val httpRequest = httpService.request<Nothing>({
            addPathSegments(PATH_STEP_UP_RESEND)
        })
        val result: NetworkResult<String> = withContext(dispatchers.io()) {
            httpService.httpQuery(httpRequest)
        }
        val (statusCode, body, error) = result
        // Only the status code is checked, so an error reported alongside a 200 is ignored.
        if (statusCode == 200) Result.success(true)
        else Result.failure(
            StepUpAuthFailures.from(
                message = error?.message ?: "An error occurred trying to resend a step up code",
                responseCode = statusCode,
                body = body,
                cause = error,
            ),
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(StepUpAuthFailures.wrapIfGeneric(e))
    }

    /**
     * The factor is sent as its apiValue inside a StepUpSwitchRequest, and success means only that
     * the server answered 200.
     */
    override suspend fun switchFactor(factor: StepUpTwoFactorMethod): Result<Boolean> = try {
        val httpRequest = httpService.request(
            endPointBuilderBlock = { addPathSegments(PATH_STEP_UP_2FA) },
            data = StepUpSwitchRequest(factor.apiValue),
            type = StepUpSwitchRequest::class.java,
            method = HttpService.Method.POST,
        )
        val networkResult: NetworkResult<String?> = httpRequestToCoroutine(httpRequest) { response ->
            response?.body?.string()
        }
        val (statusCode, _, error) = networkResult
        if (statusCode == 200) Result.success(true)
        else Result.failure(
            StepUpAuthFailures.from(
                message = error?.message ?: "Failed to switch step up factor",
                responseCode = statusCode,
                cause = error,
            ),
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(StepUpAuthFailures.wrapIfGeneric(e))
    }

    /**
     * The code is trimmed before it is sent, so a pasted " 123456 " is submitted as "123456".
     */
    override suspend fun verifyCode(code: String): Result<Boolean> = try {
        val httpRequest = httpService.request(
            endPointBuilderBlock = { addPathSegments(PATH_STEP_UP_VERIFY) },
            data = TwoFactorConfirm(code.trim()),
            type = TwoFactorConfirm::class.java,
            method = HttpService.Method.POST,
        )
        val networkResult: NetworkResult<String?> = httpRequestToCoroutine(httpRequest) { response ->
            response?.body?.string()
        }
        // The body is discarded, so the status code alone picks one of the three outcomes.
        val (statusCode, _, error) = networkResult
        // 422 means the code was rejected, which is not treated as a failure.
        when (statusCode) {
            200 -> Result.success(true)
            422 -> Result.success(false)
            else -> Result.failure(
                StepUpAuthFailures.from(
                    message = error?.message ?: "Failed to verify code",
                    responseCode = statusCode,
                    cause = error,
                ),
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(StepUpAuthFailures.wrapIfGeneric(e))
    }

    /**
     * The defaults send authenticated requests with network events enabled and no explicit
     * timeout. A null response code becomes 0, which lands in every caller's failure branch. If
     * the mapper throws, runCatching resumes the coroutine with that exception, and the public
     * method's catch turns it into a failed Result.
     */
    private suspend fun <T> httpRequestToCoroutine(
        httpRequest: Request,
        useAuthentication: Boolean = true,
        ignoreNetworkEvents: Boolean = false,
        timeout: Long? = null,
        responseToDataMap: (Response?) -> T,
    ): NetworkResult<T> = withContext(dispatchers.io()) {
        // Bridges the callback API to a suspend call. The mapper runs inside the callback before
        // resuming, so the response body is read there, while the response is still available.
        // No cancellation handler is set, so a cancelled coroutine does not cancel the underlying
        // request.
        suspendCancellableCoroutine { continuation ->
            httpService.query(
                request = httpRequest,
                useAuthentication = useAuthentication,
                timeout = timeout,
                ignoreNetworkEvents = ignoreNetworkEvents,
                callback = { responseCode, response, cause ->
                    continuation.resumeWith(runCatching { NetworkResult(responseCode ?: 0, responseToDataMap(response), cause) })
                },
            )
        }
    }
}
