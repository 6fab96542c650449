/*
 * Supplies auth data for network requests. The bearer token, role ID and CSRF token come from
 * SessionAuthManager's current auth, and the email comes from AccountRepository. getCookies first
 * tries a cookie exchange request keyed by the device token and reduces each returned Set-Cookie
 * header to a name=value pair. When the exchange yields nothing or fails, it uses the cookies the
 * CookieJar holds for the configured domain instead. Each cookie string it returns passes through
 * ensureGsid, which appends a gsid entry when none is found.
 */
package com.telmedor.guschat.network

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.SessionAuthManager
import java.net.HttpCookie
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.CookieJar
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Default implementation of [AuthProvider].
 *
 * ## Auth Token Flow
 *
 * ```
 * API Request → AuthProvider.getAuthToken()
 *                   └── SessionAuthManager.currentAuth.bearerToken
 * ```
 *
 * ## Data Access
 *
 * - Email: From [AccountRepository]
 * - Auth token: From [SessionAuthManager]
 * - Role ID: From [SessionAuthManager]
 * - Cookies: From the cookie exchange endpoint, falling back to the OkHttp [CookieJar]
 */
class DefaultAuthProvider @Inject constructor(
    private val accountRepository: AccountRepository,
    private val httpService: HttpService,
    private val cookieJar: CookieJar,
    private val analytics: IGustoAnalytics,
    private val cookieDomain: String = "payroll.example",
) : AuthProvider {

    override suspend fun getAuthToken(): String? =
        SessionAuthManager.currentAuth.bearerToken

    override suspend fun getRoleId(): String? =
        SessionAuthManager.currentAuth.roleId

    override suspend fun getCsrfToken(): String? =
        SessionAuthManager.currentAuth.csrfToken

    override suspend fun getCookies(): String {
        // Exceptions from the exchange are logged and turned into null, so the CookieJar fallback
        // still runs.
        val cookies = try {
            exchangeCookies()
        } catch (e: Exception) {
            Log.notifyException(e, Log.Severity.ERROR, "Cookie exchange failed")
            null
        }

        // An empty list, meaning the exchange succeeded but sent no set-cookie headers, also goes
        // to the fallback.
        if (!cookies.isNullOrEmpty()) {
            // Reduce each Set-Cookie header to "name=value"; unparseable headers are skipped
            val cookieStrings = cookies.mapNotNull {
                // HttpCookie.parse throws on malformed headers, which are then dropped, and only
                // the first cookie of each header is kept; "sid=abc; Path=/; HttpOnly" becomes
                // "sid=abc".
                runCatching { HttpCookie.parse(it) }.getOrNull()
                    ?.firstOrNull()?.let { c -> "${c.name}=${c.value}" }
            }
            return ensureGsid(cookieStrings.joinToString("; "))
        }

        return try {
            val url = "https://$cookieDomain".toHttpUrl()
            val fallback = cookieJar.loadForRequest(url)
                .joinToString("; ") { "${it.name}=${it.value}" }
            ensureGsid(fallback)
        } catch (e: Exception) {
            Log.notifyException(e, Log.Severity.ERROR, "CookieJar fallback failed")
            // If reading the jar fails, the result is just the gsid cookie on its own.
            ensureGsid("")
        }
    }

    private fun ensureGsid(cookies: String): String {
        // This is a substring check, so any cookie whose name ends in "gsid" also counts as
        // present.
        if (cookies.contains("gsid=")) return cookies

        val analyticsGsid = analytics.getGSID()
        // The fallback is Unix time in whole seconds; 5999 ms becomes "5".
        val gsid = analyticsGsid ?: (System.currentTimeMillis() / 1000).toString()
        val gsidSource = if (analyticsGsid != null) "analytics" else "timestamp"
        Log.d(TAG, "Injecting gsid (source=$gsidSource)")

        return if (cookies.isEmpty()) "gsid=$gsid" else "$cookies; gsid=$gsid"
    }

    private suspend fun exchangeCookies(): List<String>? {
        // Without a device token no request is sent, and the null result sends getCookies to the
        // fallback.
        val deviceId = accountRepository.deviceToken() ?: return null
        return suspendCancellableCoroutine { cont ->
            val req = httpService.request<Any>(
                endPointBuilderBlock = { addPathSegments(COOKIE_EXCHANGE_PATH) },
                headers = mapOf("X-Remember-Device-Id" to deviceId)
            )
            httpService.query(
                request = req,
                useAuthentication = true
            ) { _, res, error ->
                if (error != null) {
                    // Request errors resume with null rather than throwing, so they reach the
                    // fallback without being logged.
                    cont.resume(null)
                } else {
                    // A missing response with no error yields an empty list.
                    cont.resume(res?.headers(COOKIE_RESPONSE_HEADER) ?: emptyList())
                }
            }
        }
    }

    /**
     * The current account's email wins; the separately stored address is used only when that is
     * null.
     */
    override suspend fun getEmail(): String? =
        accountRepository.currentAccount()?.email
            ?: accountRepository.emailAddress()

    /**
     * Always reports no permission, whatever the session holds.
     */
    override suspend fun hasManagePlanAndBillingPermission(): Boolean =
        false

    companion object {
        private const val COOKIE_EXCHANGE_PATH = "api/cookie_exchange"
        private const val COOKIE_RESPONSE_HEADER = "set-cookie"
        private const val TAG = "DefaultAuthProvider"
    }
}
