package com.telmedor.foundation.webview.rules

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.rules.WebNavigationAction.Blocked
import com.telmedor.foundation.webview.rules.WebNavigationAction.DeepLink
import com.telmedor.foundation.webview.rules.WebNavigationAction.ExitsFromFlow
import com.telmedor.foundation.webview.rules.WebNavigationAction.External
import com.telmedor.foundation.webview.rules.WebNavigationAction.ForceLogOut
import com.telmedor.foundation.webview.rules.WebNavigationAction.NoMatch
import com.telmedor.foundation.webview.rules.WebNavigationAction.RootRedirect
import com.telmedor.foundation.webview.rules.WebNavigationAction.Sheet
import com.telmedor.foundation.webview.rules.WebNavigationAction.Tab
import com.telmedor.foundation.webview.rules.WebNavigationAction.Unknown
import java.net.URI
import java.util.concurrent.ConcurrentHashMap

/**
 * Evaluator for navigation rules.
 * Evaluates URLs against a list of rules in priority order.
 *
 * Optimizations:
 * - Pre-compiled regex caching (avoids repeated compilation)
 * - Early bailout for malformed regex
 * - URI-based path extraction
 */
class WebNavigationRuleEvaluator {
    /**
     * Both caches are keyed by the raw pattern string and never evicted, so they grow with the
     * number of distinct patterns seen.
     */
    private val regexCache = ConcurrentHashMap<String, Regex>()
    private val invalidPatterns = ConcurrentHashMap.newKeySet<String>()

    /**
     * Evaluate a URL against a list of rules.
     * Stops at first matching rule (early bailout for faster evaluation).
     *
     * @param rules List of navigation rules
     * @param url The URL to evaluate
     * @return The matched action or NoMatch if no rule matched
     */
    fun evaluate(rules: List<WebNavigationRule>, url: String): WebNavigationAction {
        // Early bailout: return first matching rule instead of continuing
        for (rule in rules) {
            // Rules without patterns are skipped
            if (rule.patterns.isEmpty()) {
                continue
            }

            if (matchesAnyPattern(rule.patterns, url)) {
                // Rule order is the priority: the first rule with a matching pattern decides, even
                // if it yields Unknown, and later rules are never checked.
                return toAction(rule, url)
            }
        }
        return NoMatch
    }

    /**
     * Get or compile a regex pattern with caching for performance.
     * Returns null if the pattern is invalid (cached as invalid to avoid retries).
     */
    private fun cachedRegex(pattern: String): Regex? {
        // Early bailout for known invalid patterns
        if (pattern in invalidPatterns) {
            return null
        }

        regexCache[pattern]?.let { return it }

        return try {
            // Two threads may compile the same pattern at once; the later put replaces an
            // equivalent Regex.
            Regex(pattern).also { regexCache[pattern] = it }
        } catch (e: Exception) {
            // Mark as invalid to avoid repeated attempts; report only the first time
            if (invalidPatterns.add(pattern)) {
                Log.notifyException(
                    e,
                    Log.Severity.ERROR,
                    "Invalid regex pattern: $pattern",
                )
            }
            null
        }
    }

    /**
     * Check if URL matches any of the provided regex patterns.
     * Uses URL parsing instead of string manipulation.
     *
     * Behavior:
     * - Patterns starting with "/" or "^/": matched against path and query (e.g., "/random")
     * - All other patterns: matched against full URL (e.g., "https://example.com/")
     *
     * @param patterns List of regex patterns
     * @param url The full URL to test
     * @return true if any pattern matches, false otherwise
     */
    private fun matchesAnyPattern(patterns: List<String>, url: String): Boolean {
        // Parsed once per rule and shared by all of its patterns, so a URL with several patterns
        // is parsed only once.
        val pathWithQuery = extractPathWithQuery(url)
        return patterns.any { pattern ->
            cachedRegex(pattern)?.let { regex ->
                when {
                    // Pattern starts with "^/" or "/" - match against path and query
                    pattern.startsWith("^/") || pattern.startsWith("/") -> {
                        // containsMatchIn is unanchored: "/random" also matches "/a/random?x=1";
                        // only a leading "^" pins it to the start. If the URL cannot be parsed,
                        // path patterns never match.
                        pathWithQuery != null && regex.containsMatchIn(pathWithQuery)
                    }
                    // Pattern doesn't start with "/" - can match full URL (domain + path)
                    else -> regex.containsMatchIn(url)
                }
            } ?: false
        }
    }

    /**
     * Extract path and query from URL using URI parsing.
     * Returns null if URL is malformed or has no path (safe fallback instead of crash).
     *
     * Examples:
     * - "https://example.com/random?foo=bar" → "/random?foo=bar"
     * - "https://example.com/random" → "/random"
     *
     * @param url The full URL to parse
     * @return The path and query string, or null if parsing fails
     */
    private fun extractPathWithQuery(url: String): String? {
        // URI throws on illegal characters such as spaces; runCatching turns that into null.
        // Opaque URIs like "mailto:a@b" have a null path and also give null.
        return runCatching {
            val uri = URI(url)
            val path = uri.path ?: return@runCatching null
            val query = uri.query

            // Reconstruct path with query if present
            if (query != null) "$path?$query" else path
        }.getOrNull()
    }

    /**
     * Convert a rule to a navigation action.
     */
    private fun toAction(rule: WebNavigationRule, url: String): WebNavigationAction =
        when (rule.key) {
            // External and Sheet carry the full original URL, not the extracted path.
            KEY_EXTERNAL -> External(url)
            KEY_SHEET -> Sheet(url)
            KEY_BLOCKED -> Blocked
            KEY_ROOT_REDIRECT -> RootRedirect
            KEY_FORCE_LOG_OUT -> ForceLogOut

            // A missing value still consumes the match and returns Unknown rather than falling
            // through to later rules.
            KEY_DEEP_LINK_TO -> rule.value?.let { DeepLink(it) }
                ?: Unknown(rule.key, url)

            // null value is allowed for ExitsFromFlow
            KEY_EXITS_FROM_FLOW -> ExitsFromFlow(rule.value)

            KEY_BELONGS_TO_TAB -> rule.value?.let { Tab(it) }
                ?: Unknown(rule.key, url)

            // Unknown keys result in an Unknown action
            else -> Unknown(rule.key, url)
        }

    private companion object {
        const val KEY_EXTERNAL = "external"
        const val KEY_DEEP_LINK_TO = "deepLinkTo"
        const val KEY_EXITS_FROM_FLOW = "exitsFromFlow"
        const val KEY_SHEET = "sheet"
        const val KEY_BELONGS_TO_TAB = "belongsToTabName"
        const val KEY_BLOCKED = "blocked"
        const val KEY_ROOT_REDIRECT = "rootRedirect"
        const val KEY_FORCE_LOG_OUT = "forceLogOut"
        const val TAG = "WebNavigationRuleEvaluator"
    }
}
