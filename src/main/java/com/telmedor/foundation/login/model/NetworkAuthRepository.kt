/*
 * Calls the server's two-factor authentication endpoints and turns each reply into a Kotlin
 * Result. Every public method builds a request with HttpService, runs httpQuery on the IO
 * dispatcher, then reads the body, response code and exception from the result. Where the body is
 * JSON it is parsed as TwoFactorResponse, either to pull out a server error message or to return
 * the payload. Errors are thrown inside each try and turned into Result.failure through
 * AuthFailures.wrapIfGeneric, except CancellationException, which is rethrown. No state is kept
 * between calls beyond the injected service and dispatcher provider.
 */
package com.telmedor.foundation.login.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.domain.TwoFactorType
import com.telmedor.foundation.login.ext.isValidJson
import com.telmedor.foundation.login.model.adapters.TwoFactorConfirm
import com.telmedor.foundation.login.model.adapters.TwoFactorMobile
import com.telmedor.foundation.login.model.adapters.TwoFactorResponse
import com.telmedor.foundation.login.model.adapters.TwoFactorSetup
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.parseJson
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * A repository for interacting with authentication.
 */
class NetworkAuthRepository @Inject constructor(
    private val httpService: HttpService,
    private val dispatchers: DispatcherProvider
) : AuthRepository {

    /**
     * Sends the phone number in a PUT body. It succeeds only when no pending-mobile error message
     * is found, there is no exception and the code is exactly 200.
     */
    override suspend fun setupTwoFactor(phoneNumber: String): Result<Boolean> = try {
        val request = httpService.request(
            endPointBuilderBlock = {
                addPathSegments(TWO_FA_SETUP_PATH)
            },
            data = TwoFactorSetup(
                second_factor_mobile = phoneNumber
            ),
            type = TwoFactorSetup::class.java,
            method = HttpService.Method.PUT
        )

        val result = withContext(dispatchers.io()) {
            httpService.httpQuery(
                request = request
            )
        }

        // A null body becomes an empty string, so the JSON check and the failure builder always
        // get a non-null body.
        val body = result.data.orEmpty()
        val code = result.responseCode
        val exception = result.exception

        if (body.isValidJson()) {
            val maybeBadParams = httpService.parseJson<TwoFactorResponse>(
                body,
                TwoFactorResponse::class.java
            )

            // The first pending-mobile message is treated as a server validation error. It is
            // thrown before the status check, so even a 200 reply carrying such a message fails,
            // and that specific message is used instead of the generic one below.
            maybeBadParams?.twoFactor?.secondFactorPendingMobile?.firstOrNull()
                ?.let { throw AuthThrowable(message = it, responseCode = code, json = body, error = exception) }
        }

        // Only exactly 200 counts as success: a 201 or 204 with no exception still fails here.
        if (exception != null || code != 200) {
            throw AuthFailures.from(
                exception?.message ?: "An error occurred setting up 2FA",
                code,
                body,
                cause = exception
            )
        }

        Result.success(true)
    } catch (e: CancellationException) {
        // Rethrown because the Throwable catch below would otherwise turn coroutine cancellation
        // into an ordinary failure result.
        throw e
    } catch (e: Throwable) {
        Result.failure(AuthFailures.wrapIfGeneric(e))
    }

    /**
     * Issues a PUT with no body. The result is the parsed twoFactor section, and the response code
     * is never checked on that path.
     */
    override suspend fun requestOTPSetup(): Result<TwoFactorMobile> {
        return try {
            val request = httpService.request<Any>(
                endPointBuilderBlock = {
                    addPathSegments(OTP_SETUP_PATH)
                },
                method = HttpService.Method.PUT
            )

            val result = withContext(dispatchers.io()) {
                httpService.httpQuery(
                    request = request
                )
            }

            val body = result.data.orEmpty()
            val code = result.responseCode
            val exception = result.exception

            if (body.isValidJson()) {
                val setupThing = httpService.parseJson<TwoFactorResponse>(
                    body,
                    TwoFactorResponse::class.java
                )

                // The return inside let leaves requestOTPSetup with success. A missing or
                // unparseable twoFactor falls through to the throw.
                setupThing?.twoFactor?.let { return Result.success(it) }
            }

            // Reached whenever the body is not JSON, fails to parse, or has no twoFactor, even
            // when the code is 200.
            throw AuthFailures.from(
                exception?.message ?: LoginThrowable.createMessage(step = "requesting TOTP setup"),
                code,
                body,
                cause = exception
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(AuthFailures.wrapIfGeneric(e))
        }
    }

    override suspend fun confirmTwoFactor(
        code: String,
        isSetup: Boolean,
        isSMS: Boolean,
        factor: TwoFactorType?
    ): Result<TwoFactorResponse> {
        return try {
            // The path is chosen from the two flags. isSetup with isSMS gives the SMS setup
            // confirm, and isSetup without isSMS gives the TOTP setup confirm. When isSetup is
            // false the verification path is used whatever isSMS is, so isSetup=false, isSMS=true
            // still posts to the bare two_factor_authentication path.
            val request = httpService.request(
                pathSegments = if (isSetup && isSMS) {
                    TWO_FA_CONFIRM_PATH
                } else if (isSetup && !isSMS) {
                    TOTP_CONFIRM_PATH
                } else {
                    TWO_FA_VERIFICATION_PATH
                },
                data = TwoFactorConfirm(
                    code = code,
                    factor = factor?.apiValue
                ),
                type = TwoFactorConfirm::class.java,
                method = HttpService.Method.PUT
            )

            val result = withContext(dispatchers.io()) {
                httpService.httpQuery(
                    request = request,
                )
            }

            val body = result.data.orEmpty()
            val respCode = result.responseCode
            val exception = result.exception

            if (body.isValidJson()) {
                val maybeBadParams = httpService.parseJson<TwoFactorResponse>(
                    body,
                    TwoFactorResponse::class.java
                )

                // Error messages are looked up in base first and then in user.code, and the first
                // entry found is thrown as AuthThrowable. If neither holds a message, the whole
                // parsed response is returned as success, without looking at the response code or
                // exception.
                maybeBadParams?.let { twoFactorBadParams ->
                    (twoFactorBadParams.twoFactor?.base?.firstOrNull()
                        ?: twoFactorBadParams.twoFactor?.user?.code?.firstOrNull())

                        ?.let {
                            throw AuthThrowable(
                                message = it,
                                responseCode = respCode,
                                json = body,
                                error = exception
                            )
                        }

                        ?: return Result.success(twoFactorBadParams)
                }
            }

            // Reached only when the body is not JSON or parsing returned null.
            throw AuthFailures.from(
                exception?.message ?: LoginThrowable.createMessage(step = "confirming the 2FA code"),
                respCode,
                body,
                cause = exception
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(AuthFailures.wrapIfGeneric(e))
        }
    }

    override suspend fun resendTwoFactor(): Result<Boolean> = resendTwoFactorCommon(false)
    override suspend fun resendTwoFactorSetup(): Result<Boolean> = resendTwoFactorCommon(true)

    /**
     * Shared by both resend entry points: isSetup=true targets the setup resend path, and false
     * targets the plain resend path. No HTTP method or body is passed. On success the body is
     * ignored, and only the exception and an exact 200 decide the outcome.
     */
    private suspend fun resendTwoFactorCommon(isSetup: Boolean): Result<Boolean> = try {
        val request = httpService.request<Any>(
            endPointBuilderBlock = {
                addPathSegments(
                    if (isSetup) {
                        TWO_FA_RESEND_SETUP_VERIFICATION_PATH
                    } else {
                        TWO_FA_RESEND_VERIFICATION_PATH
                    }
                )
            }
        )

        val result = withContext(dispatchers.io()) {
            httpService.httpQuery(
                request = request
            )
        }

        val body = result.data.orEmpty()
        val code = result.responseCode
        val exception = result.exception

        // The body is passed only so the failure can carry it; it is never parsed here.
        if (exception != null || code != 200) {
            throw AuthFailures.from(
                exception?.message ?: "An error occurred requesting the code",
                code,
                body,
                cause = exception
            )
        }

        Result.success(true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(AuthFailures.wrapIfGeneric(e))
    }

    /**
     * Follows the same pattern as the resend helper: no request data, and success means no
     * exception and a code of exactly 200.
     */
    override suspend fun requestVoiceVerification(): Result<Boolean> = try {
        val request = httpService.request<Any>(
            endPointBuilderBlock = {
                addPathSegments(VOICE_VERIFICATION_PATH)
            }
        )

        val result = withContext(dispatchers.io()) {
            httpService.httpQuery(
                request = request
            )
        }

        val body = result.data.orEmpty()
        val code = result.responseCode
        val exception = result.exception

        if (exception != null || code != 200) {
            throw AuthFailures.from(
                exception?.message ?: "An error occurred requesting the voice verification",
                code,
                body,
                cause = exception
            )
        }

        Result.success(true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(AuthFailures.wrapIfGeneric(e))
    }

    /**
     * Relative path segments handed to addPathSegments. All of them share the
     * api/two_factor_authentication prefix, and the bare prefix on its own is what
     * confirmTwoFactor uses when isSetup is false.
     */
    companion object {
        private const val OTP_SETUP_PATH = "api/two_factor_authentication/setup_totp"
        private const val TOTP_CONFIRM_PATH = "api/two_factor_authentication/confirm_two_factor_totp_setup"
        private const val TWO_FA_CONFIRM_PATH = "api/two_factor_authentication/confirm_two_factor_sms_setup"
        private const val TWO_FA_RESEND_SETUP_VERIFICATION_PATH = "api/two_factor_authentication/resend_setup"
        private const val TWO_FA_RESEND_VERIFICATION_PATH = "api/two_factor_authentication/resend"
        private const val TWO_FA_SETUP_PATH = "api/two_factor_authentication/send_two_factor_setup_code"
        private const val TWO_FA_VERIFICATION_PATH = "api/two_factor_authentication"
        private const val VOICE_VERIFICATION_PATH = "api/two_factor_authentication/voice_verification"
    }
}
