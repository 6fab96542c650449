/*
 * Deactivates this device's push token. It first waits on the injected Firebase token task on the
 * IO dispatcher, then sends the token to the repository. Waiting on the task fails once 1250 ms
 * pass, and any error from that wait is wrapped in PushNotificationError. runCatching turns any
 * exception, including a failed repository Result rethrown by getOrThrow, into Result.failure.
 */
package com.telmedor.foundation.comms.domain

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.comms.model.PushNotificationError
import com.telmedor.foundation.comms.model.PushNotificationRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class DeactivateDeviceTokenUseCaseImpl @Inject constructor(
    private val firebaseTokenTask: Task<String>,
    private val repository: PushNotificationRepository,
    private val dispatchers: DispatcherProvider
) : DeactivateDeviceTokenUseCase {

    override suspend operator fun invoke() = runCatching {
        // Tasks.await blocks its thread until the task finishes, so it runs on the IO dispatcher
        // rather than the caller's.
        val token = withContext(dispatchers.io()) {
            try {
                // Tasks.await throws TimeoutException after 1250 ms, ExecutionException if the
                // task failed, or InterruptedException. If the task has already completed, it
                // returns at once.
                Tasks.await(firebaseTokenTask, TOKEN_TIME_OUT, TimeUnit.MILLISECONDS)
            } catch (error: Throwable) {
                throw PushNotificationError(
                    message = "An error occurred querying the Push notification token",
                    error = error
                )
            }
        }
        // getOrThrow rethrows a failed repository Result so runCatching reports it. On success,
        // the repository's String becomes the returned value.
        repository.deactivateDeviceToken(token).getOrThrow()
    }

    companion object {
        // Milliseconds to wait for the Firebase token
        private const val TOKEN_TIME_OUT = 1250L
    }
}
