package com.telmedor.foundation.login.domain

import android.content.Context
import com.telmedor.developer.developerOptions
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.tmx.ThreatMetrixSessionController
import com.telmedor.foundation.tmx.awaitSessionId
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class TMXSessionUseCaseImpl @Inject constructor(
    private val threatMetrixSessionController: ThreatMetrixSessionController,
    private val appEnvProvider: ApplicationEnvironmentProvider,
    @ApplicationContext private val context: Context,
) : TMXSessionUseCase {

    /**
     * Waits for the TMX session ID from [threatMetrixSessionController] and returns it.
     *
     * When enforceTMXSession is disabled for the current environment, returns null immediately
     * without waiting for the session ID, unless the developer options force the TMX send.
     */
    override suspend operator fun invoke(): Result<String?> = runCatching {
        // The environment is read on every call; runCatching turns any exception from this lookup
        // or from the wait into a failed Result.
        val envConfig = appEnvProvider.currentEnvironment()
        if (!envConfig.enforceTMXSession && !context.developerOptions().isTmxForceSendEnabled) {
            Log.ddInfoLog(TAG, "TMX session ID suppressed — enforceTMXSession is disabled")
            // This is a success holding null, not a failure, so callers get no session ID instead
            // of an error.
            return@runCatching null
        }
        threatMetrixSessionController.awaitSessionId()
    }

    companion object {
        private const val TAG = "TMXSessionUseCase"
    }
}
