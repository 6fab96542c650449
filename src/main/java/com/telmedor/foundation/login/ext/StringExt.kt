package com.telmedor.foundation.login.ext

import com.telmedor.foundation.deeplink.DEEP_LINK_GUSTO_SCHEMA
import com.telmedor.foundation.login.domain.DeepLinkData
import com.telmedor.foundation.observability.logging.Log
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

private const val GUSTO_HOST_SCHEME = "https"

private const val SCHEME_DELIMITATOR = "://"

private const val DEEP_LINK_EE_SPENDING_REFERRAL = "/gsa-refer-ee"

private const val DEEP_LINK_PARAM_REFERRAL_CODE = "referral_code"

private val emailRegex by lazy {
    Regex(
        pattern = """^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\.[a-zA-Z]{2,}$""",
        option = RegexOption.IGNORE_CASE,
    )
}

private val phoneRegex by lazy {
    Regex(
        pattern = """^\(?\d{3}\)?[- ]?\d{3}[- ]?\d{4}$""",
        option = RegexOption.IGNORE_CASE,
    )
}

private val twoFACodeRegex by lazy {
    Regex(
        pattern = """^\d{6}$""",
        option = RegexOption.IGNORE_CASE,
    )
}

private val gustoHostsRegex by lazy {
    Regex("""^(?:(?:app|link)\.)?gusto(?:-(?:staging|demo|dev))?\.com$""")
}

fun String?.isValidEmail(): Boolean {
    // A null string is checked as empty, so it never matches.
    return emailRegex.matches(this.orEmpty())
}

fun String?.isValidPhoneNumber(): Boolean {
    return phoneRegex.matches(this.orEmpty())
}

fun String?.isValid2FACode(): Boolean {
    return twoFACodeRegex.matches(this.orEmpty())
}

fun String?.isValidJson(): Boolean {
    // Only a JSON object or array at the top counts, so "42" or "\"a\"" is not valid JSON here.
    return !this.isNullOrBlank() &&
        (runCatching { Json.decodeFromString<JsonObject>(this) }.isSuccess ||
            runCatching { Json.decodeFromString<JsonArray>(this) }.isSuccess)
}

/**
 * Formats the digits of this string as a phone number.
 * format: (XXX) XXX-XXXX
 * Returns the string unchanged if it cannot be formatted.
 */
fun String.asPhoneNumber(): String {
    // substring throws for fewer than 10 digits, and the input is then returned as is. Extra
    // digits are dropped, so "555-123-4567x89" gives "(555) 123-4567".
    return runCatching {
        val digits = this.replace("""\D""".toRegex(), "")
        "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6, 10)}"
    }.getOrDefault(this)
}

/**
 * Formats the digits of this string as a masked phone number showing only the last four digits.
 * format: (***)-***-XXXX
 * Returns the string unchanged if it has fewer than four digits.
 */
fun String.asMaskedPhoneNumber(): String {
    return runCatching {
        val digits = this.replace("""\D""".toRegex(), "")
        val last4 = digits.takeLast(4)
        if (digits.length < 4) this else "(***)-***-$last4"
    }.getOrDefault(this)
}

/**
 * Parse the deep link String into a deep link data holder
 *
 * @return a [DeepLinkData] if the deep link is indeed a Gusto's deep link. null, otherwise.
 * a deep link to Gusto must be of the format `https://host.gusto(-(?:staging|demo|dev))?.com/path?queryParam1Key=value1&queryParam2Key=value2`
 * or an in-app link (`gustowallet://<any host>/path?...`), which NavActivity hands on to login.
 */
fun String?.getDeepLinkData(): DeepLinkData? {
    this ?: return null
    // Only an https or in-app scheme, in any case, is accepted; anything else, including text with
    // no "://", returns null.
    val schemeSplit = split(SCHEME_DELIMITATOR)
    val scheme = schemeSplit.firstOrNull()?.lowercase()
    if (scheme != GUSTO_HOST_SCHEME && scheme != DEEP_LINK_GUSTO_SCHEMA) {
        return null
    }
    // The host is the text after "://" up to the first "/". Its raw case is kept so it can be cut
    // from the rest of the link below.
    val rawHost = schemeSplit.last().split("/").firstOrNull() ?: return null
    val host = rawHost.lowercase()
    if (scheme == GUSTO_HOST_SCHEME && !gustoHostsRegex.matches(host)) {
        return null
    }
    val path = schemeSplit.last().replace(rawHost, "").split("?")
        .let { splitList ->
            splitList.first().takeIf { it.isNotBlank() && it != "/" && it.contains("/") }
                ?: return null
        }
    // With no "?", the path itself becomes a key with an empty value. A pair with no "=" also gets
    // an empty value, and for a repeated key the last value wins.
    val queryParams = schemeSplit.last().replace(rawHost, "").split("?").last().split("&").map {
        val paramSplit = it.split("=")
        Pair(paramSplit.first(), paramSplit.getOrElse(1) { "" })
    }.associate { it.first to it.second }
    return DeepLinkData(url = this, path = path, args = queryParams)
}

/**
 * Given an url, returns a referral code if there is any in the url
 *
 *
 * @return a valid referral code string, or null if there are not any
 */
fun String?.referralCode(): String? {
    val deepLinkData = this.getDeepLinkData()
    Log.i("3b. referralCode parsing url=$this")
    Log.i("3c. referralCode deepLinkData=$deepLinkData")
    // Only an exact path match counts; "/gsa-refer-ee/" does not.
    deepLinkData?.takeIf { it.path == DEEP_LINK_EE_SPENDING_REFERRAL } ?: return null
    Log.i("3d. path matches! args=${deepLinkData.args}")
    return deepLinkData.args?.get(DEEP_LINK_PARAM_REFERRAL_CODE)
        ?.takeIf { it.isNotBlank() }
        ?.also { Log.i("3e. found referral code=$it") }
}
