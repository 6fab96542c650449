/*
 * Fetches this device's Firebase messaging token and sends it in a GraphQL mutation that asks the
 * server to push a test notification to an Android device. The token lookup wraps Firebase's
 * callback-based task in a suspending call. The mutation result is wrapped as a RepoResource in a
 * cold Flow. Exceptions from the token lookup or the mutation are caught at the end of the flow
 * and emitted as an ErrorResource instead of being thrown to the collector.
 */
package com.telmedor.developer.view.push

import com.apollographql.apollo.api.Optional
import com.google.firebase.messaging.FirebaseMessaging
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.RequestTestNotificationMutation
import com.telmedor.money.data.service.type.MobilePlatform
import com.telmedor.money.data.service.type.RequestTestNotificationInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TestNotificationRepository(
    private val apolloService: ApolloService
) {
    /**
     * Sends a test push notification to this device's Firebase messaging token.
     *
     * @param notificationData Optional key-value data to include with the notification.
     *        Left out of the request when null or empty.
     */
    suspend fun sendTestNotification(
        notificationData: Map<String, Any>? = null
    ): Flow<RepoResource<RequestTestNotificationMutation.Data>> =
        flow<RepoResource<RequestTestNotificationMutation.Data>> {
            // The flow is cold, so this lookup and the request run only when the flow is
            // collected; a failed lookup ends the flow before any request is sent.
            val token = firebaseToken()
            val result =
                apolloService.mutate(
                    RequestTestNotificationMutation(
                        input =
                            RequestTestNotificationInput(
                                deviceToken = token,
                                notificationData = Optional.presentIfNotNull(notificationData?.takeIf { it.isNotEmpty() }),
                                platform = MobilePlatform.ANDROID
                            )
                    ),
                    false
                )

            // Destructured by position: the first component is ignored, the second becomes data
            // and the third error.
            val (_, data, error) = result
            // Throwing here lets the catch operator below turn a server error into an
            // ErrorResource.
            if (error != null) throw error
            // If there is neither data nor an error, the null assertion throws and that also ends
            // up as an ErrorResource.
            emit(SuccessResource(data!!))
        }.catch { emit(ErrorResource(it)) }

    /**
     * Suspends until the token task finishes: success resumes with the token, failure resumes with
     * its exception, and cancellation cancels the waiting coroutine.
     */
    private suspend fun firebaseToken(): String =
        suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance()
                .token
                .addOnSuccessListener { result -> continuation.resume(result!!) }
                .addOnCanceledListener { continuation.cancel() }
                .addOnFailureListener { error -> continuation.resumeWithException(error) }
        }
}
