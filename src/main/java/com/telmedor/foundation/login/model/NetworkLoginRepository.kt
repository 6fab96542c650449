/*
 * Implements LoginRepository over HTTP and Apollo GraphQL, covering login, role lookup, the
 * authenticity token, onboarding status, the list of all roles and logout. Every method runs its
 * network call on the IO dispatcher and wraps its whole body in runCatching, so thrown failures
 * come back as failed Results instead of propagating. HTTP replies that are null or not valid JSON
 * become HttpFailures. A login that reaches the success branch sets the bearer token in
 * SessionAuthManager before its final biometric check.
 */
package com.telmedor.foundation.login.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.ext.isValidJson
import com.telmedor.foundation.login.model.adapters.AuthErrorResponse
import com.telmedor.foundation.login.model.adapters.AuthResponse
import com.telmedor.foundation.login.model.adapters.AuthTokenResponse
import com.telmedor.foundation.login.model.adapters.LoginRequest
import com.telmedor.foundation.login.model.adapters.RoleResponse
import com.telmedor.foundation.login.model.adapters.UserBody
import com.telmedor.foundation.login.model.adapters.toUserAccount
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.HttpFailures
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.parseJson
import com.telmedor.foundation.network.parseJsonOrThrow
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.session.UserAccount
import com.telmedor.money.data.service.RoleOnboarderQuery
import com.telmedor.money.data.service.UserRolesQuery
import com.squareup.moshi.Types
import javax.inject.Inject
import kotlinx.coroutines.withContext

class NetworkLoginRepository @Inject constructor(
    private val httpService: HttpService,
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : LoginRepository {

    override suspend fun login(
        email: String,
        password: String,
        tmxSessionId: String?,
        tmxSmartId: String?,
        deviceToken: String?,
        isBiometric: Boolean
    ): Result<UserAccount> = runCatching {
        // Logs only whether each tmx id is present, never the ids themselves.
        Log.i(TAG, "Login request - tmxSessionId: ${tmxSessionId != null}, tmxSmartId: ${tmxSmartId != null}")
        val userBody = LoginRequest(UserBody(email, password, true, isBiometric), tmxSessionId, tmxSmartId)
        // The remember-device header is sent only when a device token exists; otherwise no extra
        // headers are added.
        val deviceHeader = deviceToken?.let { mapOf("X-Remember-Device-Id" to it) } ?: emptyMap()
        val request = httpService.request(LOGIN_PATH, userBody, LoginRequest::class.java, deviceHeader)

        val (code, response, responseError) = withContext(dispatchers.io()) {
            // Queried without authentication; the bearer token is only set further down, from this
            // response.
            httpService.httpQuery(request, useAuthentication = false)
        }

        // A null response becomes an empty string, and body stays null unless the text is valid
        // JSON, so an empty or non-JSON reply takes the first branch.
        val data = response ?: ""
        val body = data.takeIf { data.isValidJson() }

        if (body == null) {
            val errorMessage = responseError?.message ?: LoginThrowable.createMessage("login in")
            throw HttpFailures.from(message = errorMessage, code, data, responseError)
        } else if (body.contains("authentication_token")) {
            val authResponse = httpService.parseJsonOrThrow<AuthResponse>(body, AuthResponse::class.java, code)

            // Store away the bearer token for subsequent requests
            SessionAuthManager.setBearerToken(authResponse.token)
            // Builds the account from the parsed response plus the credentials and biometric flag
            // passed in.
            val userAccount = authResponse.toUserAccount(email, password, isBiometric)

            // A biometric login for an account without 2FA enabled is rejected with a
            // LoginThrowable even though the response parsed.
            if (!userAccount.is2FAEnabled && isBiometric) {
                throw LoginThrowable(
                    "You need to login again to continue",
                    code,
                    body,
                    "An unexpected error occurred",
                    responseError,
                    false
                )
            }
            // Exits only the runCatching lambda, making the Result a success holding the account.
            return@runCatching userAccount
        } else if (body.contains("error")) {
            val authResponse = httpService.parseJsonOrThrow<AuthErrorResponse>(body, AuthErrorResponse::class.java, code)

            // The error object's message and title become the throwable's message and title.
            with(authResponse.error) {
                throw LoginThrowable(message, code, body, title, responseError, false)
            }
        } else {
            // Reached for valid JSON that has neither an authentication token nor an error key.
            throw HttpFailures.from(
                message = "Please try again in a little bit. Contact support, if this problem persists.",
                code,
                body,
                responseError
            )
        }
    }

    override suspend fun requestRole(): Result<RoleResponse> = runCatching {
        val request = httpService.request<Any>(MOST_RECENT_ROLE_PATH, method = HttpService.Method.GET)
        val (code, response, responseError) = withContext(dispatchers.io()) { httpService.httpQuery(request) }

        val data = response ?: ""
        val body = data.takeIf { data.isValidJson() }

        if (body == null) {
            val errorMessage = responseError?.message ?: "An error occurred trying to fetch the most recent role"
            throw HttpFailures.from(message = errorMessage, code, data, responseError)
        } else {
            // A reply that parses to no accepted role still succeeds, with an empty RoleResponse
            // rather than a failure.
            parseRole(body) ?: RoleResponse("", "")
        }
    }

    override suspend fun requestAuthenticityToken(): Result<AuthTokenResponse> = runCatching {
        val request = httpService.request<Any>(AUTH_TOKEN_PATH, method = HttpService.Method.GET)
        val (code, response, responseError) = withContext(dispatchers.io()) { httpService.httpQuery(request) }

        val data = response ?: ""
        val body = data.takeIf { data.isValidJson() }
        // Parsing is skipped when the body is not valid JSON, leaving tokenResponse null so the
        // failure below is thrown.
        val tokenResponse = body?.let {
            httpService.parseJsonOrThrow<AuthTokenResponse>(body, AuthTokenResponse::class.java, code)
        }

        if (tokenResponse == null) {
            val errorMessage = responseError?.message ?: "An error occurred trying to fetch the Auth Token"
            throw HttpFailures.from(message = errorMessage, code, data, responseError)
        } else {
            tokenResponse
        }
    }

    override suspend fun requestOnboardingStatus(): Result<RoleOnboarderQuery.Data> = runCatching {
        val (code, data, error) = withContext(dispatchers.io()) {
            apolloService.query(RoleOnboarderQuery())
        }

        // A null data payload becomes a failure carrying the response code and the Apollo error as
        // cause.
        data ?: throw HttpFailures.from(
            error?.message ?: "An error occurred requesting the onboarding status",
            responseCode = code,
            cause = error
        )
    }

    override suspend fun requestAllRoles(): Result<UserRolesQuery.Data> = runCatching {
        val (code, data, error) = withContext(dispatchers.io()) {
            apolloService.query(UserRolesQuery())
        }

        // Same pattern as the onboarding query, with an empty body passed to the failure.
        data ?: throw HttpFailures.from(
            error?.message ?: "An error occurred requesting all the roles",
            code,
            "",
            error
        )
    }

    override suspend fun logout(): Result<Boolean> = runCatching {
        val request = httpService.request<Any>(
            { addPathSegments(LOGOUT_PATH) },
            method = HttpService.Method.DELETE,
        )
        val (code, response, responseError) = withContext(dispatchers.io()) { httpService.httpQuery(request) }

        val body = response ?: ""
        // Only an exact 200 with no error counts as success; for example, a 204 reply throws.
        if (responseError == null && code == 200) {
            true
        } else {
            throw LoginThrowable(
                responseError?.message ?: "An error occurred logging out",
                code,
                body,
                error = responseError
            )
        }
    }

    // Parses the role first as a list of items, then as a single item, keeping only known role types.
    private suspend fun parseRole(json: String): RoleResponse? {
        // Roles whose type is outside this list are ignored by both parsing attempts.
        val validRoles = listOf("Role::PayrollAdmin", "Role::Employee", "Contractor")
        // Takes the first list entry with an accepted type; a parse exception is logged and yields
        // null, falling through to the single-item attempt.
        val role = runCatching {
            // Try marshaling into a list of items
            httpService.parseJson<List<RoleResponse>>(json, Types.newParameterizedType(List::class.java, RoleResponse::class.java))
                ?.firstOrNull { validRoles.contains(it.type) }
        }.onFailure {
            Log.e(TAG, "An error occurred parsing the role as list of items. ${it.message}", it)
        }.getOrNull()

        if (role != null) {
            return role
        }

        // Try marshaling into a single item
        runCatching {
            // The return inside let is a non-local return from parseRole itself, so an accepted
            // single item ends the method here.
            httpService.parseJson<RoleResponse>(json, RoleResponse::class.java)?.let {
                if (validRoles.contains(it.type)) {
                    return it
                }
            }
        }.onFailure {
            Log.e(TAG, "An error occurred parsing the role as single item. ${it.message}", it)
        }
        // Reached when the JSON is neither a list nor a single item with an accepted type.
        return null
    }

    companion object {
        private const val TAG = "GustoLoginRepository"
        private const val LOGIN_PATH = "api/login"
        private const val MOST_RECENT_ROLE_PATH = "mobile/api/most_recent_role"
        private const val AUTH_TOKEN_PATH = "authenticity_token"
        private const val LOGOUT_PATH = "api/logout"
    }
}
