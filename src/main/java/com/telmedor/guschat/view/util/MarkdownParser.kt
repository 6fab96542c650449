package com.telmedor.guschat.view.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.guschat.R
import com.telmedor.guschat.view.DisplayDeepLink
import com.telmedor.guschat.view.DisplayDeepLinkType

/**
 * Builds [MarkdownPatterns] from the pattern string resources, remembered across
 * recompositions and rebuilt only when one of the pattern strings changes.
 */
@Composable
fun rememberMarkdownPatterns(): MarkdownPatterns {
    val linkPatternString = stringResource(R.string.pattern_link)
    val boldPatternString = stringResource(R.string.pattern_bold)
    val italicPatternString = stringResource(R.string.pattern_italic)
    val codePatternString = stringResource(R.string.pattern_code)
    val headerPatternString = stringResource(R.string.pattern_header)

    // Keyed on all five pattern strings, so a change in any one of them recompiles the whole set.
    return remember(
        linkPatternString,
        boldPatternString,
        italicPatternString,
        codePatternString,
        headerPatternString
    ) {
        MarkdownPatterns(
            linkPattern = Regex(linkPatternString),
            boldPattern = Regex(boldPatternString),
            italicPattern = Regex(italicPatternString),
            codePattern = Regex(codePatternString),
            headerPattern = Regex(headerPatternString)
        )
    }
}

/**
 * Parses a markdown-like string into an [AnnotatedString].
 *
 * Supported elements:
 * - link (capture 1 is the text, capture 2 the link ID) → text resolved via [deeplinks], styled in [linkColor]
 * - bold → bold
 * - italic → italic
 * - code → monospace with [codeBackgroundColor]
 * - header → bold, sized by [headerTextSize]
 *
 * Links are resolved to [DisplayDeepLink] entries whose [DisplayDeepLink.linkId] matches.
 * When a deeplink cannot be resolved (link ID missing, or feature flag inactive), the text
 * is appended without link annotation and no link is anchored.
 *
 * @param text The raw markdown-like string to parse
 * @param deeplinks List of deeplinks that link IDs are resolved against
 * @param patterns Compiled [MarkdownPatterns] used to match the markdown elements
 * @param inactiveLinkColor Color for the deeplink item when the link is inactive (e.g. feature flag frozen, or link not found)
 * @param onDeeplinkClick Callback fired when a resolved deeplink is tapped
 * @param internalDeeplinksFlagEnabled Whether the internal deeplink flag is enabled (defaults to WalletFeatureFlags.FLAG_GUS_DEEPLINKS_INTERNAL.isActive())
 * @param externalDeeplinksFlagEnabled Whether the external deeplink flag is enabled (defaults to WalletFeatureFlags.FLAG_GUS_DEEPLINKS_EXTERNAL.isActive())
 * @param nativeDeeplinksFlagEnabled Whether the native deeplink flag is enabled (defaults to WalletFeatureFlags.FLAG_GUS_DEEPLINKS_NATIVE.isActive())
 * @return Resolved [AnnotatedString] representation of the text input
 */
fun parseMarkdown(
    text: String,
    deeplinks: List<DisplayDeepLink>,
    patterns: MarkdownPatterns,
    inactiveLinkColor: Color,
    linkColor: Color,
    codeBackgroundColor: Color,
    headerTextSize: TextUnit,
    onDeeplinkClick: (DisplayDeepLink) -> Unit,
    internalDeeplinksFlagEnabled: Boolean = WalletFeatureFlags.FLAG_GUS_DEEPLINKS_INTERNAL.isActive(),
    externalDeeplinksFlagEnabled: Boolean = WalletFeatureFlags.FLAG_GUS_DEEPLINKS_EXTERNAL.isActive(),
    nativeDeeplinksFlagEnabled: Boolean = WalletFeatureFlags.FLAG_GUS_DEEPLINKS_NATIVE.isActive()
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    val linkPattern = patterns.linkPattern
    val boldPattern = patterns.boldPattern
    val italicPattern = patterns.italicPattern
    val codePattern = patterns.codePattern
    val headerPattern = patterns.headerPattern
    var remaining = text

    val rules: List<Pair<Regex, (MatchResult) -> Unit>> = listOf(
        linkPattern to { match: MatchResult ->
            val linkText = AnnotatedString(match.groupValues[1])
            // The link pattern needs at least two capture groups and the others at least one, or
            // groupValues indexing throws.
            val linkId = match.groupValues[2]
            builder.appendResolvedDeepLink(
                linkText = linkText,
                linkId = linkId,
                deeplinks = deeplinks,
                styling = DeepLinkStyling(
                    linkColor = linkColor,
                    inactiveLinkColor = inactiveLinkColor,
                    internalDeeplinksFlagEnabled = internalDeeplinksFlagEnabled,
                    externalDeeplinksFlagEnabled = externalDeeplinksFlagEnabled,
                    nativeDeeplinksFlagEnabled = nativeDeeplinksFlagEnabled
                ),
                onDeeplinkClick = onDeeplinkClick
            )
        },
        boldPattern to { match: MatchResult ->
            val content = match.groupValues[1]
            // The start is taken before appending so the style covers exactly the appended
            // content.
            val start = builder.length
            builder.append(content)
            builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, builder.length)
        },
        italicPattern to { match: MatchResult ->
            val content = match.groupValues[1]
            val start = builder.length
            builder.append(content)
            builder.addStyle(
                SpanStyle(fontStyle = FontStyle.Italic),
                start,
                builder.length
            )
        },
        codePattern to { match: MatchResult ->
            val content = match.groupValues[1]
            val start = builder.length
            builder.append(content)
            builder.addStyle(
                SpanStyle(
                    fontFamily = FontFamily.Monospace,
                    background = codeBackgroundColor
                ),
                start,
                builder.length
            )
        },
        headerPattern to { match: MatchResult ->
            val content = match.groupValues[1]
            val start = builder.length
            builder.append(content)
            builder.addStyle(
                SpanStyle(
                    fontSize = headerTextSize,
                    fontWeight = FontWeight.Bold
                ),
                start,
                builder.length
            )
        }
    )

    // An empty text yields an empty AnnotatedString.
    while (remaining.isNotEmpty()) {
        var bestMatch: MatchResult? = null
        var bestHandler: ((MatchResult) -> Unit)? = null

        for ((pattern, handler) in rules) {
            val match = pattern.find(remaining)
            // Strict < means the earliest match in the remaining text wins, and on a tie the rule
            // listed first keeps it, so a link beats bold, italic, code and header starting at the
            // same index.
            if (match != null && (bestMatch == null || match.range.first < bestMatch.range.first)) {
                bestMatch = match
                bestHandler = handler
            }
        }

        // No rule matches any more, so the rest goes in as plain text and the loop ends.
        if (bestMatch == null || bestHandler == null) {
            builder.append(remaining)
            break
        }

        // Text before the earliest match has no markup of its own and is appended unstyled.
        if (bestMatch.range.first > 0) {
            val before = remaining.substring(0, bestMatch.range.first)
            builder.append(before)
        }

        // Only the captured group is appended, as plain text, so markup nested inside a match is
        // never parsed.
        bestHandler(bestMatch)

        // range.last is inclusive, so +1 resumes right after the match. With remaining "a **b** c"
        // and bold matching 2..6, parsing continues from " c".
        remaining = remaining.substring(bestMatch.range.last + 1)
    }

    return builder.toAnnotatedString()
}

/**
 * Appends a resolved deeplink to the builder, applying link or inactive styles
 * as needed.
 *
 * If the deeplink cannot be resolved to an active capability, it is appended without
 * a link annotation and styled with [DeepLinkStyling.inactiveLinkColor].
 */
fun AnnotatedString.Builder.appendResolvedDeepLink(
    linkText: AnnotatedString,
    linkId: String,
    deeplinks: List<DisplayDeepLink>,
    styling: DeepLinkStyling,
    onDeeplinkClick: (DisplayDeepLink) -> Unit
) {
    // Find resolved deeplink matching this link ID
    val deepLink = deeplinks.firstOrNull { deepLink ->
        deepLink.linkId.equals(linkId, ignoreCase = true) && when (deepLink.type) {
            // Internal links need the internal flag only.
            DisplayDeepLinkType.INTERNAL -> styling.internalDeeplinksFlagEnabled
            // External links need both the internal and the external flag.
            DisplayDeepLinkType.EXTERNAL -> styling.internalDeeplinksFlagEnabled && styling.externalDeeplinksFlagEnabled
            // Native-screen links resolve if either the native or the internal flag is on.
            DisplayDeepLinkType.NATIVE_SCREEN -> styling.nativeDeeplinksFlagEnabled || styling.internalDeeplinksFlagEnabled
            // Invalid links never resolve and always fall back to the inactive color.
            DisplayDeepLinkType.INVALID -> false
        }
    }

    val linkStart = length
    append(linkText)
    // Add suffix depending on the type
    if (deepLink?.type == DisplayDeepLinkType.NATIVE_SCREEN && styling.nativeDeeplinksFlagEnabled) {
        append(NATIVE_DEEPLINK_SUFFIX)
    }
    // linkEnd is read after the suffix, so the underline and the tap area include the arrow.
    val linkEnd = length

    // Forward taps on the URL annotation to the click callback
    val listener = LinkInteractionListener { link ->
        if (link is LinkAnnotation.Url && deepLink != null) {
            onDeeplinkClick(deepLink)
        }
    }

    // Pick color by whether the link resolved
    val color = if (deepLink != null) {
        // A resolved deeplink gets the active color even when it has no url and so stays
        // untappable.
        styling.linkColor
    } else {
        styling.inactiveLinkColor
    }

    // The link annotation is added only when a url is present, so resolved entries without one are
    // styled but not clickable.
    deepLink?.url?.let { url -> addLink(LinkAnnotation.Url(url = url, styles = null, linkInteractionListener = listener), linkStart, linkEnd) }

    // Link styles
    addStyle(
        style = SpanStyle(
            color = color,
            fontWeight = FontWeight.W500,
            textDecoration = TextDecoration.Underline
        ),
        start = linkStart,
        end = linkEnd
    )
}

const val NATIVE_DEEPLINK_SUFFIX = " →"
