/*
 * Checks an email address by sending it as an EmailBody in a POST to a fixed backend path, without
 * authentication. The HTTP call runs on the IO dispatcher. The response body decides the outcome,
 * not the status code. Invalid or missing JSON becomes a NemoFailures failure. JSON whose text
 * contains "error" becomes a ResponseThrowable carrying the decoded message. Anything else is
 * success(true). Other thrown errors are wrapped as failures, while cancellation is rethrown.
 */
package com.telmedor.money.neo.invite.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.neo.data.adapters.VerifyEmailErrorResponse
import com.telmedor.money.neo.errors.NemoFailures
import com.telmedor.ui.extensions.isValidJson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class NetworkInviteViaEmailRepository(
    private val httpService: HttpService,
    private val dispatchers: DispatcherProvider
) : InviteViaEmailRepository {

    /**
     * Verifies the given email address with the backend.
     *
     * @param email The email address entered by the user in the UI
     *
     * @return a [Result]
     */
    override suspend fun verifyEmail(email: String): Result<Boolean> = try {
        val request = httpService.request(
            endPointBuilderBlock = {
                addPathSegments(NEW_EMPLOYEE_VERIFY_PATH)
            },
            data = EmailBody(email = email),
            type = EmailBody::class.java,
            method = HttpService.Method.POST
        )
        // Only the query is moved to the IO dispatcher. Building the request runs in the caller's
        // context.
        val networkResult = withContext(dispatchers.io()) {
            httpService.httpQuery(
                request,
                useAuthentication = false
            )
        }
        // Map the response code, exception and body to a Result
        val httpResponseCode = networkResult.responseCode
        val httpResponseException = networkResult.exception
        // A null body is replaced by an empty string, so the checks below always work on a
        // non-null String.
        val httpResponseData = networkResult.data ?: ""
        // A body that is not valid JSON fails even with a 200 code. The exception's message is
        // used when there is one, otherwise a fixed fallback.
        if (!httpResponseData.isValidJson()) {
            Result.failure(
                NemoFailures.from(
                    message = httpResponseException?.message
                        ?: "No valid response was received",
                    responseCode = httpResponseCode,
                    cause = httpResponseException,
                    body = httpResponseData
                )
            )
        } else {
            // This is a substring test on the raw text, not a key lookup. Valid JSON that contains
            // "error" anywhere, even inside a value, takes this branch.
            if (ERROR_FIELD in httpResponseData) {
                // ignoreUnknownKeys lets the body carry fields that VerifyEmailErrorResponse does
                // not declare. If the body does not fit that type, decoding throws and the outer
                // catch reports it.
                val response = Json {
                    ignoreUnknownKeys = true
                }.decodeFromString<VerifyEmailErrorResponse>(
                    string = httpResponseData
                )
                val message = response.error
                Result.failure(
                    ResponseThrowable(
                        message = message,
                        cause = httpResponseException,
                        isUnexpectedError = true,
                        responseCode = httpResponseCode,
                        body = httpResponseData
                    )
                )
            } else Result.success(true)
        }
    } catch (throwable: CancellationException) {
        // Rethrow so cancellation propagates
        throw throwable
    } catch (throwable: Throwable) {
        // Every other throwable, including decoding errors from above, is passed through
        // NemoFailures.wrapIfNeeded.
        Result.failure(NemoFailures.wrapIfNeeded(throwable))
    }

    companion object {
        /**
         * This is matched as plain text against the response body, not parsed as a JSON key.
         */
        private const val ERROR_FIELD = "error"
        private const val NEW_EMPLOYEE_VERIFY_PATH = "user/new_employee_verify/new"
    }
}
