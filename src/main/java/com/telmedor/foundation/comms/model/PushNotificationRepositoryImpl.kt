/*
 * Manages push notification setup: it fetches a signed token over HTTP, enrolls or deactivates a
 * device token, and sets or reads the notification preference over GraphQL. Each method wraps its
 * work in runCatching, runs its network call on the io dispatcher, and turns either a transport
 * exception or a reported server error into a thrown PushNotificationError. runCatching turns that
 * throw into a failed Result. The methods share no mutable state and can be called in any order.
 */
package com.telmedor.foundation.comms.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.NetworkResult
import com.telmedor.money.data.service.DeactivateDeviceTokenMutation
import com.telmedor.money.data.service.EnrollDeviceTokenMutation
import com.telmedor.money.data.service.FetchPushNotificationPreferencesQuery
import com.telmedor.money.data.service.UpdatePushNotificationsMutation
import com.telmedor.money.data.service.type.SetPushNotificationsPreferenceInput
import java.security.InvalidParameterException
import kotlinx.coroutines.withContext

/**
 * Holds the HTTP client for the token endpoint and the Apollo client for the GraphQL operations.
 */
internal class PushNotificationRepositoryImpl(
    private val httpService: HttpService,
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : PushNotificationRepository {

    companion object {
        private const val JWTS_PATH = "mobile/iterable/jwts"
    }

    override suspend fun queryJWTS(userId: String, keyId: String): Result<String> {
        return runCatching {

            // The request is built on the caller's dispatcher; only the query itself moves to io.
            val request = httpService.request(
                JWTS_PATH,
                JWTSRequest(
                    userId,
                    keyId
                ),
                JWTSRequest::class.java
            )

            val result: NetworkResult<String> = withContext(dispatchers.io()) {
                httpService.httpQuery(request)
            }

            // An absent body is treated as empty, so the substring check and the parse below need
            // no null handling.
            val body = result.data ?: ""

            // A transport exception takes precedence, and the body is not inspected at all in that
            // case.
            val error = if (result.exception != null) {
                PushNotificationError(
                    message = result.exception.message ?: "Something happened querying the token",
                    responseCode = result.responseCode,
                    error = result.exception
                )
            } else if (body.contains("error")) {
                // Any body containing the substring "error" is parsed as JWTSError. If that parse
                // returns null, no error is raised and the body is then parsed as a normal token
                // response.
                httpService.moshi.adapter(JWTSError::class.java).fromJson(body)?.let {
                    PushNotificationError(
                        // Falls back to the error title, then to the error message, when the top-level message is empty
                        message = it.message.orEmpty().ifEmpty {
                            it.error?.title.orEmpty().ifEmpty {
                                // When the top-level message and the title are both empty, this
                                // nested message becomes the result, and it can be null.
                                it.error?.message
                            }
                        },
                        responseCode = result.responseCode
                    )
                }
            } else {
                null
            }
            // Throwing inside runCatching makes the returned Result a failure carrying this
            // PushNotificationError.
            error?.let {
                throw it
            }
            val jwtResponse = httpService.moshi.adapter(JWTSResponse::class.java).fromJson(body)
            // A null parse or a missing token yields a successful Result holding an empty string.
            jwtResponse?.token ?: ""
        }
    }

    override suspend fun enrollDeviceToken(deviceToken: String): Result<String> {
        return runCatching {
            val result = withContext(dispatchers.io()) {
                apolloService.mutate(EnrollDeviceTokenMutation(deviceToken))
            }
            // Only the first reported error is used. Its non-empty parts are joined with ". ", so
            // failureReason "Denied" plus internalFailureReason "X" gives "Denied. X.". If all
            // three parts are empty the string is "", which is still non-null and so still counts
            // as an error.
            val gqlError = result.data?.registerDeviceToken?.errors?.firstOrNull()?.let {
                val builder = StringBuilder()
                if (!it.failureReason.isNullOrEmpty()) {
                    builder.append("${it.failureReason}. ")
                }
                if (!it.errorDescription.isNullOrEmpty()) {
                    builder.append("${it.errorDescription}. ")
                }
                if (!it.internalFailureReason.isNullOrEmpty()) {
                    builder.append("${it.internalFailureReason}.")
                }
                builder.toString()
            }

            // A GraphQL error wins over a transport exception, but any transport exception is
            // still attached as the cause.
            val exception = when {
                gqlError != null -> {
                    PushNotificationError(
                        message = gqlError,
                        responseCode = result.responseCode,
                        error = result.exception
                    )
                }

                // Any transport exception fails the call, even one whose message is null.
                result.exception != null -> {
                    PushNotificationError(
                        message = result.exception.message,
                        responseCode = result.responseCode,
                        error = result.exception
                    )
                }

                else -> {
                    null
                }
            }

            exception?.let {
                throw it
            }
            // On success the method returns the token it was given, not a value from the response.
            deviceToken
        }
    }

    override suspend fun deactivateDeviceToken(deviceToken: String): Result<String> {
        return runCatching {
            val result = withContext(dispatchers.io()) {
                apolloService.mutate(DeactivateDeviceTokenMutation(deviceToken))
            }

            // Builds the message exactly as enrollment does, from the first error of the
            // deactivation payload.
            val gqlError = result.data?.deactivateDeviceToken?.errors?.firstOrNull()?.let {
                val builder = StringBuilder()
                if (!it.failureReason.isNullOrEmpty()) {
                    builder.append("${it.failureReason}. ")
                }
                if (!it.errorDescription.isNullOrEmpty()) {
                    builder.append("${it.errorDescription}. ")
                }
                if (!it.internalFailureReason.isNullOrEmpty()) {
                    builder.append("${it.internalFailureReason}.")
                }
                builder.toString()
            }

            // Same precedence as enrollment: the GraphQL error first, then any transport exception.
            val exception = when {
                gqlError != null -> {
                    PushNotificationError(
                        message = gqlError,
                        responseCode = result.responseCode,
                        error = result.exception
                    )
                }

                result.exception != null -> {
                    PushNotificationError(
                        message = result.exception.message,
                        responseCode = result.responseCode,
                        error = result.exception
                    )
                }

                else -> {
                    null
                }
            }

            exception?.let {
                throw it
            }
            // Echoes the input token on success.
            deviceToken
        }
    }

    override suspend fun enablePushNotifications(enable: Boolean): Result<Boolean> {
        return runCatching {
            val result = withContext(dispatchers.io()) {
                apolloService.mutate(
                    UpdatePushNotificationsMutation(
                        SetPushNotificationsPreferenceInput(
                            enable
                        )
                    )
                )
            }

            // The precedence here is reversed from enrollment: the transport exception is used
            // first, and a GraphQL error is considered only when there is none.
            val error = result.exception
                ?: result.data?.setPushNotificationsPreference?.errors?.firstOrNull()?.let {
                    val builder = StringBuilder()
                    if (!it.failureReason.isNullOrEmpty()) {
                        builder.append("${it.failureReason}. ")
                    }
                    if (!it.errorDescription.isNullOrEmpty()) {
                        builder.append("${it.errorDescription}. ")
                    }
                    if (!it.internalFailureReason.isNullOrEmpty()) {
                        builder.append("${it.internalFailureReason}.")
                    }
                    // The GraphQL message is wrapped in an exception so that both error sources
                    // can be handled by the single throw below.
                    InvalidParameterException(builder.toString())
                }

            error?.let {
                // A fallback message covers exceptions whose message is null; the underlying
                // exception is kept as the cause.
                throw PushNotificationError(
                    message = it.message
                        ?: "Something went wrong with enabling push notification",
                    responseCode = result.responseCode,
                    error = error
                )
            }

            // Returns the requested value, not a value read back from the server.
            enable
        }
    }

    override suspend fun fetchPushNotificationPreferences(): Result<Boolean> {
        return runCatching {
            val result = withContext(dispatchers.io()) {
                apolloService.query(FetchPushNotificationPreferencesQuery())
            }

            // Only transport exceptions fail this call; errors carried in the response data are
            // not examined.
            result.exception?.let {
                throw PushNotificationError(
                    message = it.message
                        ?: "Something went wrong fetching push notification preferences",
                    responseCode = result.responseCode,
                    error = it
                )
            }

            // Missing data or a missing preference is read as disabled.
            result.data?.pushNotificationPreferences?.enabled ?: false
        }
    }
}
