package com.telmedor.foundation.comms.domain

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.comms.model.PushNotificationError
import com.telmedor.foundation.comms.model.PushNotificationRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class RegisterDeviceTokenUseCaseImpl @Inject constructor(
    private val firebaseTokenTask: Task<String>,
    private val repository: PushNotificationRepository,
    private val dispatchers: DispatcherProvider,
) : RegisterDeviceTokenUseCase {

    /**
     * Any thrown error, including a failed enrollment, ends up as a failed Result rather than
     * escaping the call.
     */
    override suspend operator fun invoke(mustEnroll: Boolean) = runCatching {
        // Tasks.await blocks, so it runs on the IO dispatcher.
        // It waits at most TOKEN_TIME_OUT ms for the token.
        val deviceToken = withContext(dispatchers.io()) {
            // Timeout, task failure or interruption are all wrapped in PushNotificationError, with
            // the original kept as cause.
            runCatching {
                Tasks.await(firebaseTokenTask, TOKEN_TIME_OUT, TimeUnit.MILLISECONDS)
            }.getOrElse { exception ->
                throw PushNotificationError(
                    message = "An error occurred querying the Push notification token",
                    error = exception,
                )
            }
        }
        val result = repository.enrollDeviceToken(deviceToken)
        result.exceptionOrNull()?.run { throw this }
        // When mustEnroll is false, the device is still enrolled, but an empty string is returned.
        if (mustEnroll) {
            // The failure is rethrown above, since getOrDefault would otherwise swallow it.
            result.getOrDefault("")
        } else {
            ""
        }
    }

    companion object {
        /** Upper bound in milliseconds for awaiting the Firebase token. */
        private const val TOKEN_TIME_OUT = 1250L
    }
}
