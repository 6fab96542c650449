@file:JvmName("AuthenticatedWebviewActivityKt")

package com.telmedor.android.authwebview

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Builds a [Regex] matching the webview's entry point, so that `canGoBack()` can
 * return `false` when navigating back onto it.
 *
 * Three cases based on how [resolveWebViewUrl] resolved the entry point:
 * - isExternalUrl: Match the entry path literally.
 * - isGustoUrl:    Strip the [baseUrl] prefix from the entry path and match
 *                  `baseUrl(/\S+)?path`.
 * - else:          Internal relative path, matched as `baseUrl(/\S+)?path`.
 */
fun buildEntryPointRegex(
    entryPath: String,
    baseUrl: String,
    isExternalUrl: Boolean,
    isGustoUrl: Boolean
): Regex = when {
    // LITERAL makes dots, question marks and other symbols in the external URL match only
    // themselves.
    isExternalUrl -> Regex(entryPath, RegexOption.LITERAL)
    isGustoUrl -> {
        val relativePath = entryPath.removePrefix(baseUrl)
        // For base B and entry B/payroll, the pattern is B(/\S+)?/payroll, which matches B/payroll
        // and B/team/payroll.
        Regex(baseUrl + "(/\\S+)?" + relativePath)
    }
    else -> Regex(baseUrl + "(/\\S+)?" + entryPath)
}
