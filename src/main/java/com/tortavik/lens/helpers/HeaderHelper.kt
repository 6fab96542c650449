/*
 * Holds the backend account as process-wide state and builds from it the Authorization and
 * User-Agent headers and every endpoint address. Call setCredentials before reading headers or
 * URLs. Until then the values come from a default TortavikLensCredentials whose fields are all
 * empty. Each URL getter takes the current settings, so a change to overrideBaseUrl applies on the
 * next call without new credentials.
 */
package com.tortavik.lens.helpers

import android.os.Build
import android.util.Base64

/**
 * The account the lens talks to the backend with, and the backend's addresses. Every address is
 * under the credentials' url, or under the settings' overrideBaseUrl when that is set.
 */
object HeaderHelper {
    /**
     * Only setCredentials writes this, replacing it whole; the client id and the basic token are
     * read from it.
     */
    private var credentials = TortavikLensCredentials()

    /**
     * Copied from the credentials by setCredentials, but public and writable, so it can drift from
     * the username inside the Authorization header.
     */
    @JvmField
    var username: String = ""

    @JvmField
    var isPartner: Boolean = false

    @JvmStatic
    fun setCredentials(credentials: TortavikLensCredentials) {
        this.credentials = credentials
        username = credentials.username
    }

    @JvmStatic
    fun setIsPartner(isPartner: Boolean) {
        this.isPartner = isPartner
    }

    @JvmStatic
    fun isPartner(): Boolean = isPartner

    @JvmStatic
    fun getUsername(): String = username

    @JvmStatic
    fun getClientId(): String = credentials.clientId

    /** The Authorization header: the username and API key, as HTTP basic credentials. */
    @JvmStatic
    fun getHeaderForUser(): String {
        // For example, username "user" and key "k1" become the UTF-8 bytes of "user:k1" before
        // encoding.
        val token = "${credentials.username}:${credentials.apiKey}".toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the Base64 text on one line, because a header value must not contain line
        // breaks.
        return "Basic " + Base64.encodeToString(token, Base64.NO_WRAP)
    }

    @JvmStatic
    fun getUserAgent(): String =
        "TortavikLens/${TortavikLensHelper.versionName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    /**
     * A non-empty overrideBaseUrl wins over credentials.url, and an empty one is ignored. Trailing
     * slashes are trimmed so that each path below joins the base with exactly one slash.
     */
    private fun baseUrl(settings: TortavikLensSettings): String =
        (settings.overrideBaseUrl?.takeIf { it.isNotEmpty() } ?: credentials.url).trimEnd('/')

    /**
     * Every getter below appends a fixed path to the same base, so all endpoints move together
     * when the base changes.
     */
    @JvmStatic
    fun getUrl(settings: TortavikLensSettings) = baseUrl(settings) + "/receipts"

    @JvmStatic
    fun getAnyDocumentUrl(settings: TortavikLensSettings) = baseUrl(settings) + "/documents"

    @JvmStatic
    fun getBusinessCardUrl(settings: TortavikLensSettings) = baseUrl(settings) + "/business-cards"

    @JvmStatic
    fun getBankStatementsURL(settings: TortavikLensSettings) = baseUrl(settings) + "/bank-statements"

    @JvmStatic
    fun getCheckURL(settings: TortavikLensSettings) = baseUrl(settings) + "/checks"

    @JvmStatic
    fun getW2URL(settings: TortavikLensSettings) = baseUrl(settings) + "/w2s"

    @JvmStatic
    fun getW9URL(settings: TortavikLensSettings) = baseUrl(settings) + "/w9s"

    @JvmStatic
    fun getOcrURL(settings: TortavikLensSettings) = baseUrl(settings) + "/ocr"

    @JvmStatic
    fun getDictationUrl(settings: TortavikLensSettings) = baseUrl(settings) + "/dictations"

    @JvmStatic
    fun getAttachBaseUrl(settings: TortavikLensSettings) = baseUrl(settings) + "/attach"

    @JvmStatic
    fun getAnalyticsUrl(settings: TortavikLensSettings) = baseUrl(settings) + "/analytics"

    @JvmStatic
    fun getPartnerDocReadyUrl(settings: TortavikLensSettings) = baseUrl(settings) + "/partner/document-ready"

    @JvmStatic
    fun getPartnerValidateUrl(settings: TortavikLensSettings) = baseUrl(settings) + "/partner/validate"

    @JvmStatic
    fun getTortavikValidateUrl(settings: TortavikLensSettings) = baseUrl(settings) + "/validate"
}
