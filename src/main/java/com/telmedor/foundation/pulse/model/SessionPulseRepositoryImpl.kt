/*
 * Pulses the session by sending an authenticated GET to the most-recent-role path on the IO
 * dispatcher and turning the outcome into a Boolean or a SessionPulseError.
 */
package com.telmedor.foundation.pulse.model

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.HttpService
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.Request

public class SessionPulseRepositoryImpl @Inject internal constructor(
    private val httpService: HttpService,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider,
) : SessionPulseRepository {

    @Throws(SessionPulseError::class)
    override suspend fun checkEmployeeSession(): Boolean {
        val request: Request = httpService.request<Any>(
            pathSegments = MOST_RECENT_ROLE_PATH,
            method = HttpService.Method.GET,
        )

        // Only the query runs on dispatchers.io(); building the request happens in the caller's
        // context.
        val result = withContext(dispatchers.io()) {
            httpService.httpQuery(request, useAuthentication = true)
        }

        // A transport exception takes precedence over the status code and is rethrown as
        // SessionPulseError carrying that code; otherwise any code but 401, for example 500 or
        // 403, counts as an active session.
        return result.exception?.let {
            throw SessionPulseError(
                it.message ?: "Something wrong happened pulsing the session.",
                result.responseCode,
                it,
            )
        } ?: (result.responseCode != 401) // only a 401 marks the session as inactive
    }

    internal companion object {
        private const val MOST_RECENT_ROLE_PATH = "mobile/api/most_recent_role"
    }
}
