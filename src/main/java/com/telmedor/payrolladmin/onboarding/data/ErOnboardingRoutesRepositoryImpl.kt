/*
 * Loads the onboarding WebView route configuration, preferring a JSON string from a feature flag
 * and falling back to a raw resource bundled with the app. getOnboardingRoutes moves to the IO
 * dispatcher, asks tryRemote for a decoded remote value and calls readBundled only when that
 * returns null. Both sources decode with the shared lenient JSON_PARSER. Failures while reading or
 * decoding the bundled file end up in the returned Result, while a remote decode failure is logged
 * and treated as absent.
 */
package com.telmedor.payrolladmin.onboarding.data

import android.content.Context
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.payrolladmin.common.WebViewConfigurations
import com.telmedor.payrolladmin.onboarding.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * When the ER onboarding routes flag is active and holds a valid `admin_routes` JSON string, uses that;
 * otherwise reads the bundled raw `onboarding_routes` resource.
 */
class ErOnboardingRoutesRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: DispatcherProvider,
) : ErOnboardingRoutesRepository {

    override suspend fun getOnboardingRoutes(): Result<WebViewConfigurations> {
        return runCatching {
            withContext(dispatchers.io()) {
                // Remote wins whenever it decodes; an inactive flag, a blank string or malformed
                // JSON each yield null, so the bundled file is read instead.
                tryRemote() ?: readBundled()
            }
        }.onFailure { error ->
            // Cancellation must propagate instead of being captured in the Result.
            if (error is CancellationException) throw error
        }
    }

    private fun tryRemote(): WebViewConfigurations? {
        val flag = WalletFeatureFlags.FLAG_ER_ONBOARDING_ROUTES
        if (!flag.isActive) return null
        // A null or whitespace-only flag value counts as no remote config.
        val raw = flag.getString(ROUTES_KEY)?.takeIf { it.isNotBlank() } ?: return null
        return runCatching {
            JSON_PARSER.decodeFromString(WebViewConfigurations.serializer(), raw)
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Logged as a warning and not rethrown, so bad remote data never fails the whole call.
            Log.notifyException(error, Log.Severity.WARNING, "Remote onboarding route JSON failed to parse; using bundled")
        }.getOrNull()
    }

    private fun readBundled(): WebViewConfigurations {
        // The use block closes the stream even if reading throws.
        val text = context.resources.openRawResource(R.raw.onboarding_routes).use { stream ->
            stream.bufferedReader(Charsets.UTF_8).readText()
        }
        return JSON_PARSER.decodeFromString(WebViewConfigurations.serializer(), text)
    }

    private companion object {
        const val TAG = "ErOnboardingRoutesRepo"

        /** Flag string key holding the remote [WebViewConfigurations] JSON. */
        const val ROUTES_KEY = "admin_routes"

        val JSON_PARSER: Json = Json {
            // Extra fields in either JSON source are skipped instead of failing the decode.
            ignoreUnknownKeys = true
        }
    }
}
