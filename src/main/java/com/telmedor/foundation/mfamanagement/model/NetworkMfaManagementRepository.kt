/*
 * Implements MfaManagementRepository over the network: a GraphQL query for enrolled MFA factors
 * through ApolloService, and two PUT calls through HttpService that send and confirm a 2FA removal
 * code. Each public method wraps its work in runCatching and returns a Result, but rethrows
 * CancellationException from onFailure so coroutine cancellation still propagates instead of
 * becoming a failed Result. Network calls run on the IO dispatcher from DispatcherProvider. Both
 * removal calls pass the raw body, status code and exception to validateRemovalResponse, which
 * either returns or throws MfaRemovalThrowable.
 */
package com.telmedor.foundation.mfamanagement.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.ext.isValidJson
import com.telmedor.foundation.login.model.adapters.TwoFactorResponse
import com.telmedor.foundation.mfamanagement.domain.RemovalMethod
import com.telmedor.foundation.mfamanagement.model.adapters.TwoFactorRemovalConfirmBody
import com.telmedor.foundation.mfamanagement.model.adapters.TwoFactorRemovalConfirmOuter
import com.telmedor.foundation.mfamanagement.model.adapters.TwoFactorRemovalConfirmUser
import com.telmedor.foundation.mfamanagement.model.adapters.TwoFactorRemovalSendBody
import com.telmedor.foundation.mfamanagement.model.adapters.TwoFactorRemovalSendOuter
import com.telmedor.foundation.mfamanagement.model.adapters.TwoFactorRemovalSendUser
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.parseJson
import com.telmedor.money.data.service.MfaFactorsQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own beyond the three injected services.
 */
class NetworkMfaManagementRepository @Inject constructor(
    private val apolloService: ApolloService,
    private val httpService: HttpService,
    private val dispatchers: DispatcherProvider,
) : MfaManagementRepository {

    // ── Query ─────────────────────────────────────────────────────────────────

    override suspend fun getEnrolledFactors(): Result<MfaFactorsQuery.Data> =
        runCatching {
            // The query runs on the IO dispatcher, and NETWORK_ONLY skips Apollo's cache so the
            // factor list always comes from the server.
            withContext(dispatchers.io()) {
                // The destructuring depends on the result's component order being code, data,
                // error.
                val (code, data, error) = apolloService.query(
                    query = MfaFactorsQuery(),
                    cachePolicy = ApolloCachePolicy.NETWORK_ONLY,
                )
                // A 200 with null data still counts as failure; if error is also null the message
                // ends in "null".
                if (code != 200 || data == null) {
                    throw MfaManagementError(
                        "Failed to fetch enrolled MFA factors: ${error?.message}",
                        code,
                        error,
                    )
                }
                data
            }
        }.onFailure { if (it is CancellationException) throw it }

    // ── Non-GraphQL removal endpoints ─────────────────────────────────────────

    /**
     * Sends a 2FA removal verification code to [phoneNumber].
     *
     * Throws [MfaRemovalThrowable] on a response whose body carries an error
     * or on a non-200 response.
     */
    override suspend fun sendRemovalCode(phoneNumber: String): Result<Unit> = runCatching {
        // Only the request is built here; the actual call below is what moves to the IO
        // dispatcher.
        val request = httpService.request(
            pathSegments = PATH_SEND_REMOVAL_CODE,
            data = TwoFactorRemovalSendBody(
                TwoFactorRemovalSendOuter(TwoFactorRemovalSendUser(phoneNumber)),
            ),
            type = TwoFactorRemovalSendBody::class.java,
            method = HttpService.Method.PUT,
        )
        val result = withContext(dispatchers.io()) { httpService.httpQuery(request) }
        // A null body is passed as an empty string, so validation still checks the exception and
        // status code.
        validateRemovalResponse(result.data ?: "", result.responseCode, result.exception, "Failed to send 2FA removal code")
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Confirms removal of a 2FA factor.
     *
     * Throws [MfaRemovalThrowable] on either a body-level error (a non-null `two_factor.base`
     * or `two_factor.user.code` message) or a non-200 response.
     */
    override suspend fun confirmRemoval(
        currentPassword: String,
        method: RemovalMethod,
        code: String,
    ): Result<Unit> = runCatching {
        val request = httpService.request(
            pathSegments = PATH_CONFIRM_REMOVAL,
            data = TwoFactorRemovalConfirmBody(
                TwoFactorRemovalConfirmOuter(
                    TwoFactorRemovalConfirmUser(
                        currentPassword = currentPassword,
                        method = method.requestValue,
                        verificationCode = code,
                    ),
                ),
            ),
            type = TwoFactorRemovalConfirmBody::class.java,
            method = HttpService.Method.PUT,
        )
        val result = withContext(dispatchers.io()) { httpService.httpQuery(request) }
        // Same check as sendRemovalCode, with its own fallback message.
        validateRemovalResponse(result.data ?: "", result.responseCode, result.exception, "Failed to confirm 2FA removal")
    }.onFailure { if (it is CancellationException) throw it }

    // ── Error extraction ──────────────────────────────────────────────────────

    /**
     * Applies the shared error check used by both removal endpoints:
     *
     * 1. Parses [json] as a two_factor response envelope to catch body-level errors.
     * 2. Falls back to [exception] for transport errors.
     * 3. Treats a 200 response with no errors as success.
     */
    private suspend fun validateRemovalResponse(
        json: String,
        responseCode: Int,
        exception: Throwable?,
        fallbackMessage: String,
    ) {
        val response =
            json.takeIf { it.isValidJson() }
                ?.let {
                    // Any parse failure other than cancellation becomes null, so an unparseable
                    // body falls through to the exception and status checks.
                    runCatching { httpService.parseJson(it, TwoFactorResponse::class.java) as TwoFactorResponse? }
                        .onFailure { error -> if (error is CancellationException) throw error }
                        .getOrNull()
                }
        // Only the first message is used, and base wins over user.code; for example base ["Invalid
        // password"] and code ["Wrong code"] yields "Invalid password".
        val errorMessage =
            response?.twoFactor?.base?.firstOrNull()
                ?: response?.twoFactor?.user?.code?.firstOrNull()

        // Order matters: a body error throws even on a 200 response, and a transport exception is
        // reported before a bare non-200 status, which falls back to fallbackMessage.
        when {
            errorMessage != null -> throw MfaRemovalThrowable(errorMessage, responseCode, exception)
            exception != null -> throw MfaRemovalThrowable(
                exception.message ?: fallbackMessage,
                responseCode,
                exception,
            )
            responseCode != 200 -> throw MfaRemovalThrowable(fallbackMessage, responseCode, exception)
            else -> Unit
        }
    }

    /**
     * Relative path segments passed to httpService.request for the two removal endpoints.
     */
    companion object {
        private const val PATH_SEND_REMOVAL_CODE = "api/two_factor_authentication/send_two_factor_removal_code"
        private const val PATH_CONFIRM_REMOVAL = "api/two_factor_authentication/confirm_two_factor_removal"
    }
}
