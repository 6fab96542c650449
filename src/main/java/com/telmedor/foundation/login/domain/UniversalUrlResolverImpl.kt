/*
 * Follows HTTP redirects one hop at a time, starting from a given URL. The caller's callback sees
 * each URL before it is fetched and can stop the walk by returning true. Otherwise a GET runs on
 * the IO dispatcher, and a 301, 302, 303, 307 or 308 response moves on to its Location. A failed
 * open, a missing Location or any other response code ends the loop, which then throws
 * LoginThrowable. A mutex lets only one walk run at a time per instance.
 */
package com.telmedor.foundation.login.domain

import com.fullstory.FS
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.model.LoginThrowable
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class UniversalUrlResolverImpl @Inject constructor(
    val dispatchers: DispatcherProvider
) : UniversalUrlResolver {
    /**
     * Held for a whole followRedirections call, so concurrent callers on this instance wait for
     * each other.
     */
    private val mutex = Mutex()

    override suspend fun followRedirections(
        initialUrl: String,
        maxRedirections: Int,
        onRedirection: suspend (url: String) -> Boolean
    ): String = mutex.withLock {
        var currentUrl = initialUrl
        var redirectionCount = 0

        // With maxRedirections 8, the callback sees the initial URL plus at most seven redirect
        // targets. The eighth target is never passed to it, and the call throws. With 0 or less,
        // it throws at once without calling the callback.
        while (redirectionCount < maxRedirections) {
            // Notify the caller about the URL we're about to process.
            // If it returns true, we stop and use this URL as the final result.
            if (onRedirection(currentUrl)) return currentUrl

            withContext(dispatchers.io()) {
                // Setting the count to the limit is how every early stop leaves the loop and
                // reaches the throw.
                val connection = openConnection(currentUrl) ?: run {
                    redirectionCount = maxRedirections
                    return@withContext
                }
                try {
                    // Turned off so each hop comes back here and goes through the callback.
                    connection.instanceFollowRedirects = false
                    connection.requestMethod = "GET"
                    connection.connectTimeout = 5_000
                    connection.readTimeout = 5_000

                    // Reading responseCode sends the request. An exception from it is not caught
                    // here and propagates after disconnect.
                    val responseCode = connection.responseCode
                    when (responseCode) {
                        HttpURLConnection.HTTP_MOVED_TEMP,   // 302
                        HttpURLConnection.HTTP_MOVED_PERM,   // 301
                        HttpURLConnection.HTTP_SEE_OTHER,    // 303
                        307,                                  // 307 Temporary Redirect
                        308 -> {                              // 308 Permanent Redirect
                            val location = connection.getHeaderField("Location")
                            if (location.isNullOrEmpty()) {
                                redirectionCount = maxRedirections
                                return@withContext
                            }
                            currentUrl = resolveUrl(currentUrl, location)
                            redirectionCount++
                        }
                        else -> {
                            // Non-redirect response: stop following redirections.
                            redirectionCount = maxRedirections
                            return@withContext
                        }
                    }
                } finally {
                    connection.disconnect()
                }
            }
        }

        throw LoginThrowable("Exceeded maximum number of redirections ($maxRedirections)")
    }

    /**
     * Returns null if the URL cannot be parsed or opened, or if the wrapped connection is not an
     * HttpURLConnection.
     */
    private fun openConnection(url: String): HttpURLConnection? {
        return try {
            val urlConnection = URL(url).openConnection()
            val fsConnection = FS.urlconnection_wrapInstance(urlConnection)
            fsConnection as? HttpURLConnection
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Resolves a potentially relative redirect URL against the current base URL.
     */
    private fun resolveUrl(baseUrl: String, location: String): String {
        // Absolute http(s) locations are used as is. A path such as "/next" keeps the base URL's
        // scheme and host. If resolving fails, the raw location is returned.
        return if (location.startsWith("http://") || location.startsWith("https://")) {
            location
        } else {
            try {
                URL(URL(baseUrl), location).toString()
            } catch (e: Exception) {
                location
            }
        }
    }
}
