/*
 * Identifies the current user to Iterable for push notifications, querying a JWT for the role id
 * before calling setUserId. Thrown errors become failed Results through runCatching. A null role
 * id sets Iterable's user to null with an empty token instead of querying. The create factory
 * builds the instance from the Iterable singleton, the app key and a network-backed repository.
 */
package com.telmedor.foundation.comms.domain

import com.telmedor.foundation.comms.di.AppKeyId
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.comms.PushNotificationManager
import com.telmedor.foundation.comms.model.PushNotificationError
import com.telmedor.foundation.comms.model.PushNotificationRepository
import com.telmedor.foundation.comms.model.PushNotificationRepositoryImpl
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.Log
import com.iterable.iterableapi.IterableApi
import javax.inject.Inject

internal class SetPushNotificationsUserUseCaseImpl @Inject constructor(
    private val iterableApi: IterableApi?,
    @AppKeyId private val appKeyId: String?,
    private val repository: PushNotificationRepository,
) : SetPushNotificationsUserUseCase {

    override suspend operator fun invoke(roleId: String?): Result<String?> {
        return runCatching {
            // Without an Iterable instance nothing is identified, and the role id is returned as
            // success.
            if (iterableApi == null) {
                return@runCatching roleId
            }
            val userId = iterableApi.userId

            // Don't identify the same user twice
            if (userId == roleId) {
                // Two nulls also match, so an already logged-out user returns null without a call.
                return@runCatching roleId
            }
            val result = if (roleId != null) {
                // Checked only when a role id is present; the thrown error becomes a failed
                // Result.
                if (appKeyId.isNullOrEmpty()) {
                    throw PushNotificationError("Invalid AppKeyId when setting up push notifications.")
                }
                repository.queryJWTS(roleId, appKeyId)
            } else {
                // Null role id: an empty token lets the block below call setUserId with a null
                // user, then the method returns null.
                Result.success("")
            }
            // A failed query gives null here, skipping Iterable and reaching the rethrow below.
            val jwt = result.getOrNull()
            if (jwt != null) {
                val roleIdValidation = if (roleId.isNullOrEmpty()) "INVALID" else "VALID"
                val jwtValidation = if (jwt.isEmpty()) "INVALID" else "VALID"
                Log.ddInfoLog(TAG, "Identifying iterable user with $roleIdValidation userId and $jwtValidation token.")
                // Both callbacks only log, so the Result does not depend on Iterable's response.
                iterableApi.setUserId(
                    roleId,
                    jwt,
                    { data ->
                        Log.ddInfoLog(TAG, "Success on Iterable operation. $data")
                    },
                    { reason, errorResponseObject ->
                        Log.ddInfoLog(TAG, "Error on Iterable operation. $reason : $errorResponseObject")
                    },
                )
                if (roleId != null) {
                    return@runCatching roleId
                }
            }
            // Turns a failed JWT query into a failed Result.
            result.exceptionOrNull()?.run { throw this }
            return@runCatching null
        }
    }

    companion object {
        /**
         * This TAG is just to have a name for the log entries.
         */
        private const val TAG = "SetPushNotificationsUserUseCaseImpl"

        fun create(): SetPushNotificationsUserUseCaseImpl {
            return SetPushNotificationsUserUseCaseImpl(
                iterableApi = IterableApi.getInstance(),
                appKeyId = PushNotificationManager.appKeyId(),
                repository = PushNotificationRepositoryImpl(
                    httpService = GustoNetwork.require() as HttpService,
                    apolloService = GustoNetwork.require() as ApolloService,
                    dispatchers = DefaultDispatcherProvider,
                ),
            )
        }
    }
}
