package com.telmedor.money

import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.CredentialManager
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's credential service, which Robolectric, the host here, does not have: its
 * framework client would hand a clear request to a service that never answers (registered for every
 * run in robolectric.properties). As the system does, a clear is answered "cleared" on the caller's
 * executor.
 */
@Implements(CredentialManager::class)
class ShadowCredentialManager {
    @Implementation
    fun clearCredentialState(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<Void?, ClearCredentialStateException>,
    ) = executor.execute { callback.onResult(null) }
}
