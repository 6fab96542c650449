package com.telmedor.foundation.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Build
import android.os.Bundle
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.Log

private const val DEEP_LINK_BE_ROLE_ID_UNDERSCORE = "x_role_id"
private const val DEEP_LINK_BE_ROLE_ID_HYPHEN = "x-role-id"
private const val DEEP_LINK_ROLE_ID_KEY = "roleId"
private const val EXTRA_EXPENSE_ID = "expenseId"

/**
 * Matches either spelling, case-insensitively, anywhere in the string, so a whole-URL replace also
 * rewrites a match inside the path or a value. Example: "?X_Role_Id=5" becomes "?roleId=5".
 */
private val LEGACY_ROLE_ID_REGEX = Regex(
    "${Regex.escape(DEEP_LINK_BE_ROLE_ID_HYPHEN)}|${Regex.escape(DEEP_LINK_BE_ROLE_ID_UNDERSCORE)}",
    RegexOption.IGNORE_CASE,
)

const val DEEP_LINK_PARAM_REFERRAL_CODE = "referral_code"

fun Intent?.getDeepLinkData(): DeepLink? {
    val extras = this?.extras ?: return null

    // API 33+ uses the typed overload. Older versions use the untyped one with a safe cast, so a
    // value of another type yields null instead of throwing.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        extras.getSerializable(DEEP_LINK_DATA, DeepLink::class.java)
    } else {
        @Suppress("DEPRECATION")
        extras.getSerializable(DEEP_LINK_DATA) as? DeepLink
    }
}

/**
 * Checks if this Intent's data is a pending Gustolink, i.e. a URL starting with the base link URL
 * or the base links URL.
 *
 * @param httpService The HTTP service to determine baseLinkUrl/baseLinksUrl from
 * @return true if the Intent's data is a pending Gustolink, false otherwise
 */
fun Intent?.hasPendingGustoLink(httpService: HttpService): Boolean {
    return this?.data.isPendingGustoLink(httpService)
}

fun Intent?.uriForLogin(): Uri? {
    val deepLinkData = getDeepLinkData()
    return deepLinkData
        ?.url
        ?.takeIf {
            // Same condition createDeepLink uses to keep DeepLink.url. When it fails, or there is
            // no DeepLink, the Intent's own data is returned, which may be null.
            deepLinkData.path == DeepLinkPath.EE.NEW_EMPLOYEE_ONBOARDING ||
                deepLinkData.params.containsKey(DEEP_LINK_ROLE_ID_KEY) ||
                deepLinkData.path == DeepLinkPath.EE.SPENDING_REFERRAL
        }?.let { Uri.parse(it) }
        ?: this?.data
}

fun Uri?.isPendingGustoLink(httpService: HttpService): Boolean {
    // A blank URI string counts as no link.
    val url = this?.toString()?.ifBlank { null } ?: return false
    val baseLinkUrl = httpService.baseLinkUrl
    val baseLinksUrl = httpService.baseLinksUrl

    // Plain prefix comparison with no normalisation, so a difference in scheme or letter case
    // fails the check.
    return url.startsWith(baseLinkUrl) || url.startsWith(baseLinksUrl)
}

fun createDeepLink(
    uri: Uri?,
    httpService: HttpService,
    ignoreLogin: Boolean = false,
): DeepLink? {
    // Only Gusto hosts or the gustowallet scheme go further; any other URI, including null, gives
    // null.
    if (!httpService.isGustoUri(uri) && !DeepLinkPath.isInAppGustoSchema(uri)) {
        return null
    }

    val path =
        uri
            ?.path

    // uri.path carries no query or host, so only the bare path is matched here.
    val configuredDeepLinkPath = DeepLinkPath.getDeepLinkPath(path)

    // Fallback: create CONTRACTOR for Gusto paths without a configured deep link path
    if (configuredDeepLinkPath == null) {
        val isGustoHost = httpService.isGustoUri(uri)
        val isPendingLink = uri.isPendingGustoLink(httpService)

        if (isGustoHost && !isPendingLink) {
            val contractorPath = uri?.path?.trimStart('/')?.ifEmpty { null }
            if (contractorPath != null) {
                // This fallback parses the raw URI without updateRoleIdArgument, so its params
                // keep the original role id key.
                val sanitizer = UrlQuerySanitizer(uri.toString())
                return DeepLink(
                    path = DeepLinkPath.CONTRACTOR(contractorPath),
                    url = uri.toString(),
                    params = sanitizer.toParamMap(),
                )
            }
        }
        return null
    }

    // Lets callers drop the login link while still accepting other paths.
    if (ignoreLogin && configuredDeepLinkPath == DeepLinkPath.EE.LOGIN) {
        return null
    }

    /**
     * Take the uri string and replace all possible values of `roleId` (could be `x_role_id` or `x-role-id`)
     * to `roleId` to match [DeepLink.params] key.
     */
    val uriString = uri.toString().updateRoleIdArgument()

    val uriSanitizer = UrlQuerySanitizer(uriString)
    val params = uriSanitizer.toParamMap()
    // getValue returns null when the query key is absent. ER paths use the full URI string
    // instead, without the role id rewrite.
    val contextId =
        when (configuredDeepLinkPath) {
            DeepLinkPath.EE.CASH_RESERVE -> uriSanitizer.getValue("account_id")
            DeepLinkPath.EE.DEBIT -> uriSanitizer.getValue("account_id")
            DeepLinkPath.EE.NEW_EMPLOYEE_ONBOARDING ->
                uriSanitizer.getValue("reset_password_token")

            DeepLinkPath.Expenses.MY_EXPENSES -> uriSanitizer.getValue(EXTRA_EXPENSE_ID)
            DeepLinkPath.Expenses.TEAM_EXPENSES -> uriSanitizer.getValue(EXTRA_EXPENSE_ID)
            is DeepLinkPath.ER -> uri.toString()
            else -> null
        }

    // NEW_EMPLOYEE_ONBOARDING requires a reset password token
    if (configuredDeepLinkPath == DeepLinkPath.EE.NEW_EMPLOYEE_ONBOARDING && contextId == null) {
        // Without a reset password token the onboarding link is unusable, so no DeepLink is
        // produced.
        return null
    }

    // Send back complete deep link with original URL and params
    val deepLinkUrl = uri?.toString()
        ?.takeIf {
            configuredDeepLinkPath == DeepLinkPath.EE.NEW_EMPLOYEE_ONBOARDING ||
                params.containsKey(DEEP_LINK_ROLE_ID_KEY) ||
                configuredDeepLinkPath == DeepLinkPath.EE.SPENDING_REFERRAL
        }

    return DeepLink(
        path = configuredDeepLinkPath,
        url = deepLinkUrl,
        extra = contextId,
        requireSession = configuredDeepLinkPath != DeepLinkPath.EE.NEW_EMPLOYEE_ONBOARDING,
        params = params,
    )
}

private fun UrlQuerySanitizer.toParamMap(): Map<String, String> {
    // When a name repeats in the query, associate keeps the last value.
    return parameterList
        .associate { it.mParameter to it.mValue }
}

/**
 * Tries to handle embedded message button click.
 *
 * This method handles three types of URLs:
 * 1. Internal app deep links (URLs for which [createDeepLink] returns a deep link) -> opened internally
 * 2. Other Gusto URIs (Gusto hosts or scheme `gustowallet://`) -> rejected
 * 3. External URLs -> opened in browser
 *
 * @param buttonUrl The URL from the embedded message button
 * @param httpService HttpService for determining Gusto URIs
 * @return True if the URL was opened, false otherwise
 */
fun Context.handleEmbeddedMessageClick(
    buttonUrl: String?,
    httpService: HttpService,
): Boolean {
    // Early return for null/blank URLs
    if (buttonUrl.isNullOrBlank()) {
        Log.d("Cannot handle click: buttonUrl=$buttonUrl")
        return false
    }

    val uri = try {
        Uri.parse(buttonUrl)
    } catch (e: Exception) {
        Log.notifyException(
            e,
            Log.Severity.WARNING,
            "Failed to parse button URL: $buttonUrl",
        )
        return false
    }

    // Check if this is an internal app deep link
    val deepLink = createDeepLink(uri, httpService)
    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity in the task
    // instead of stacking a new one.
    if (deepLink != null) {
        Log.d("Opening internal deeplink: $uri")
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
            return true
        } catch (e: Exception) {
            Log.notifyException(
                e,
                Log.Severity.ERROR,
                "Failed to open internal deeplink: $uri",
            )
            return false
        }
    }

    // Check if this is a Gusto URI that doesn't match any deep link
    // This means it's an invalid internal Gusto URL
    if (httpService.isGustoUri(uri) || DeepLinkPath.isInAppGustoSchema(uri)) {
        Log.w("Invalid internal Gusto URL rejected: $uri")
        return false
    }

    // External URL - open in browser
    Log.d("Opening external URL in browser: $uri")
    try {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NEW_TASK lets this start from a Context that is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        return true
    } catch (e: Exception) {
        Log.notifyException(
            e,
            Log.Severity.ERROR,
            "Failed to open external URL: $uri",
        )
        return false
    }
}

/**
 * Takes the string and replaces all possible values of `roleId` (could be `x_role_id` or `x-role-id`)
 * to `roleId` to match [DeepLink.params] key.
 */
fun String.updateRoleIdArgument(): String {
    return replace(LEGACY_ROLE_ID_REGEX, DEEP_LINK_ROLE_ID_KEY)
}

fun Intent.prettyString(): String =
    buildString {
        append("Intent { ")
        data?.let { append(" data=`$it` ") }
        extras?.let { bundle -> append(" extras=[${bundle.prettyString()}]") }
        append("}")
    }

fun Bundle.prettyString(): String =
    keySet().joinToString { "$it -> `${get(it)}`" }

/**
 * Get referral code from any DeepLink model
 *
 * @return [String]?
 */
val DeepLink.referralCode: String?
    get() {
        // Only SPENDING_REFERRAL links expose a referral code; other paths return null even if the
        // param is present.
        val referralCode = if (path == DeepLinkPath.EE.SPENDING_REFERRAL) {
            this
        } else {
            null
        }

        return referralCode?.params?.get(DEEP_LINK_PARAM_REFERRAL_CODE)
    }
