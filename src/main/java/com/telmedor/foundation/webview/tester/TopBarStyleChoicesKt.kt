package com.telmedor.foundation.webview.tester

import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle

/**
 * Keys are matched by exact string in the lookups below, so each must stay unique and match its
 * entry in topBarStyleChoices.
 */
const val TOP_BAR_STYLE_BACK_AND_CLOSE = "BackAndClose"
const val TOP_BAR_STYLE_BACK_ONLY = "BackOnly"
const val TOP_BAR_STYLE_NONE = "None"

/**
 * BackOnly must stay in this list, because the fallback in appTopBarStyleFromKey uses first(),
 * which throws if no entry matches.
 */
internal val topBarStyleChoices: List<TopBarStyleChoice> = listOf(
    TopBarStyleChoice(TOP_BAR_STYLE_NONE, "None") { onBack -> GustoWebViewAppTopBarStyle.None(onBack) },
    TopBarStyleChoice(TOP_BAR_STYLE_BACK_ONLY, "Back Only") { onBack -> GustoWebViewAppTopBarStyle.BackOnly(onBack) },
    TopBarStyleChoice(TOP_BAR_STYLE_BACK_AND_CLOSE, "Back and Close") { onBack ->
        GustoWebViewAppTopBarStyle.BackAndClose(onBack)
    },
)

/**
 * Returns the registry key for this [GustoWebViewAppTopBarStyle] variant.
 *
 * Built-in variants map to their [TOP_BAR_STYLE_NONE],
 * [TOP_BAR_STYLE_BACK_ONLY], and [TOP_BAR_STYLE_BACK_AND_CLOSE] keys.
 * [GustoWebViewAppTopBarStyle.Custom] maps to [TOP_BAR_STYLE_BACK_ONLY].
 */
internal fun GustoWebViewAppTopBarStyle.choiceKey(): String =
    when (this) {
        is GustoWebViewAppTopBarStyle.None -> TOP_BAR_STYLE_NONE
        is GustoWebViewAppTopBarStyle.BackOnly -> TOP_BAR_STYLE_BACK_ONLY
        is GustoWebViewAppTopBarStyle.BackAndClose -> TOP_BAR_STYLE_BACK_AND_CLOSE
        // Custom has no key of its own; it falls back to BackOnly.
        is GustoWebViewAppTopBarStyle.Custom -> TOP_BAR_STYLE_BACK_ONLY
    }

/**
 * Returns the display name for this [GustoWebViewAppTopBarStyle] variant.
 *
 * Looks up [topBarStyleChoices] using [choiceKey]. Returns an empty string if the key
 * is not found in the registry.
 */
internal fun GustoWebViewAppTopBarStyle.displayName(): String {
    // Custom resolves to the BackOnly key, so it displays as "Back Only" rather than an empty
    // string.
    val key = choiceKey()
    return topBarStyleChoices
        .firstOrNull { it.key == key }
        ?.displayName
        ?: ""
}

/**
 * Returns the [GustoWebViewAppTopBarStyle] for the choice identified by [key].
 *
 * If [key] is not found in [topBarStyleChoices] the [TOP_BAR_STYLE_BACK_ONLY]
 * style is returned instead.
 *
 * Note: [GustoWebViewAppTopBarStyle.Custom] has no string key and cannot be built
 * by this function.
 */
internal fun appTopBarStyleFromKey(
    key: String,
    onBack: () -> Unit,
): GustoWebViewAppTopBarStyle {
    // Unknown keys fall back to BackOnly.
    val choice = topBarStyleChoices.firstOrNull { it.key == key }
        ?: topBarStyleChoices.first { it.key == TOP_BAR_STYLE_BACK_ONLY }
    // Each call builds a new style instance bound to the given onBack.
    return choice.build(onBack)
}
