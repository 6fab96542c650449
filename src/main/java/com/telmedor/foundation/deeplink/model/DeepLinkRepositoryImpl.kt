package com.telmedor.foundation.deeplink.model

import android.net.Uri
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.deeplink.createDeepLink
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.NetworkRedirectionListener
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DeepLinkRepositoryImpl @Inject constructor(
    private val httpService: HttpService,
    private val dispatchers: DispatcherProvider
) : DeepLinkRepository {

    /**
     * Resolves universal links and following redirections until a deep link is found. Each redirection is validated
     * accordingly and the first valid redirect will return the deep link regardless of further redirection. If no
     * redirect yields a deep link, the result holds null.
     *
     * @param urlString the URL to resolve
     * @return the deep link
     */
    override suspend fun resolvePendingDeepLink(urlString: String): Result<DeepLink?> = runCatching {
        // runCatching turns any exception from followLink or createDeepLink into a failed Result.
        withContext(dispatchers.io()) {
            var result: DeepLink? = null
            // Once set, later redirects are ignored, so the first redirect that yields a deep link
            // wins.
            val handled = AtomicBoolean(false)

            Log.ddInfoLog("DeepLink", "[Universal Link] Resolving Link")

            httpService.followLink(urlString, object : NetworkRedirectionListener {
                override fun onRedirected(newUrl: Uri) {
                    if (handled.get()) {
                        return
                    }
                    // A redirect back to the same URL is skipped rather than parsed as a deep
                    // link.
                    if (urlString != newUrl.toString()) {
                        createDeepLink(newUrl, httpService, true)?.let { deepLink ->
                            handled.set(true)
                            result = deepLink
                        }
                    }
                }
            })

            Log.ddInfoLog("DeepLink", "[Universal Link] Link follow has resolved. handled = ${handled.get()}")
            // Null when no redirect produced a deep link.
            return@withContext result
        }
    }

    companion object {
        private const val TAG = "DeepLinkRepository"
    }
}
