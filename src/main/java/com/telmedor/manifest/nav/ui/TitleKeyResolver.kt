/*
 * Maps title keys to localized strings through ManifestTitleKeyResolver, falling back to the raw
 * label when nothing resolves.
 */
package com.telmedor.manifest.nav.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telmedor.manifest.nav.resolver.ManifestTitleKeyResolver

@Composable
public fun resolveTitle(titleKey: String?): String {
    if (titleKey == null) return ""
    // Null or unmapped keys give an empty string, so resolveTitleOrFallback returns rawLabel; for
    // example, "inbox" stays "inbox".
    val resId = ManifestTitleKeyResolver.resolve(titleKey) ?: return ""
    return stringResource(resId)
}

@Composable
public fun resolveTitleOrFallback(rawLabel: String): String =
    titleOrFallback(
        resolved = resolveTitle(rawLabel),
        rawLabel = rawLabel,
    )

internal fun titleOrFallback(resolved: String, rawLabel: String): String =
    resolved.takeIf { it.isNotEmpty() } ?: rawLabel
