/*
 * Loads route configuration JSON on the IO dispatcher and decodes it. It uses the feature flag's
 * string when the flag is active and yields a value, and otherwise reads a bundled raw resource.
 * Every failure other than cancellation is logged and replaced by the defaults, so any call that
 * completes returns a success.
 */
package com.telmedor.payrolladmin.data

import android.content.Context
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.payrolladmin.R
import com.telmedor.payrolladmin.common.WebViewConfigurations
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Implementation of [ErRoutesRepository] that loads ER routes.
 * Primary source: feature flag FLAG_ER_WEBVIEW_ROUTES ("admin_routes" key), when active
 * Fallback: Local raw resource (R.raw.payroll_admin_routes)
 * A blank value yields the default configurations.
 */
class ErRoutesRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: DispatcherProvider,
) : ErRoutesRepository {

    companion object {
        private const val TAG = "ErRoutesRepoImpl"
        private const val ROUTES_KEY = "admin_routes"
    }

    override suspend fun getErRoutes(): Result<WebViewConfigurations> {
        return try {
            withContext(dispatchers.io()) {
                // An active flag with a blank string goes straight to the defaults, because the
                // raw resource is read only when the flag lookup yields null.
                val jsonString = loadErRoutes().takeUnless { it.isBlank() }
                // Unknown keys in the JSON are skipped instead of failing the decode.
                val json = Json {
                    ignoreUnknownKeys = true
                }
                val routes = jsonString?.let { json.decodeFromString<WebViewConfigurations>(it) }
                    ?: WebViewConfigurations.DEFAULT_CONFIGURATIONS
                Result.success(routes)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not caught by the catch-all below and
            // turned into a default result.
            throw e
        } catch (e: Throwable) {
            Log.notifyException(e, Log.Severity.WARNING, "Error in getErRoutes, fallback to the default configurations")
            Result.success(WebViewConfigurations.DEFAULT_CONFIGURATIONS)
        }
    }

    private fun loadErRoutes(): String {
        val remoteValue = WalletFeatureFlags.FLAG_ER_WEBVIEW_ROUTES.takeIf { it.isActive }
            ?.getString(ROUTES_KEY)

        return remoteValue ?: context.resources.openRawResource(R.raw.payroll_admin_routes)
            .use { it.bufferedReader(Charsets.UTF_8).readText() }
    }
}
