@file:JvmName("TimeTrackingReviewDeeplinkKt")

package com.telmedor.foundation.deeplink

/**
 * Parses a time-tracking review link.
 *
 * Accepts both display-URL form (`https://<host>/mobile/time_tracking/review/start/end?shift_id=<id>`)
 * and the path-only form (`time_tracking/review/start/end?shift_id=<id>`). Dates are normalized
 * from `start/end` ISO timestamps to `yyyy-MM-dd`.
 *
 * Returns null when the link does not reference the time-tracking review path or its date segments
 * are missing.
 */
fun parseTimeTrackingReviewDeeplink(href: String?): TimeTrackingReviewDeeplink? {
    if (href.isNullOrBlank()) return null

    // Split on the first '?' so the path portion is matched in isolation from the query string.
    val queryStart = href.indexOf('?')
    val pathPart = if (queryStart >= 0) href.substring(0, queryStart) else href
    val queryPart = if (queryStart >= 0) href.substring(queryStart + 1) else ""

    // Strip an optional scheme/host prefix, then drop leading slashes and an optional `mobile`
    // segment so `parts` is path-relative.
    val pathOnly = pathPart.substringAfter("://", "").substringAfter('/', pathPart.trimStart('/'))
    val parts =
        pathOnly.trim('/')
            .removePrefix("mobile/")
            .split('/')
            .filter { it.isNotBlank() }

    // Expect at least: time_tracking, review, start, end
    if (parts.size < 4) return null
    if (parts[0] != "time_tracking" || parts[1] != "review") return null

    val start = parts[2].toShortDate()
    val end = parts[3].toShortDate()

    // Scan the raw query string for a non-blank shift_id parameter.
    val shiftId =
        queryPart
            .split('&')
            .firstOrNull { it.startsWith("shift_id=") }
            ?.substringAfter('=')
            ?.takeIf { it.isNotBlank() }

    return TimeTrackingReviewDeeplink(start, end, shiftId)
}

/** Normalizes an ISO-8601 timestamp (`2026-04-01T07:00:00+00:00`) to a `yyyy-MM-dd` day component. */
private fun String.toShortDate(): String = substringBefore('T')
