package com.telmedor.calendar.ui

import org.joda.time.LocalDate

/**
 * Preview/mock data for Android Previews of calendar composables.
 */
internal object PreviewData {
    // Use a fixed date to avoid non-determinism.
    // January 13, 2025 (Monday) - a deterministic mid-month date
    val FIXED_DATE: LocalDate = LocalDate(2025, 1, 13)
}
