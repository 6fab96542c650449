package com.telmedor.money.perks.model

import org.joda.time.LocalDate

enum class OEPState {
    None, // no active OEP
    PreOEP, // within 7 days before OEP start
    MidOEP, // OEP is ongoing
    OEPEnding; // OEP is ending in the next 7 days

    companion object {
        fun forDates(start: LocalDate?, end: LocalDate?, today: LocalDate): OEPState {
            if (start == null || end == null) return None

            // The active window runs from 7 days before start through end, both days inclusive.
            return if (
                today.isBefore(start.minusDays(7)) ||
                today.isAfter(end)
            ) {
                None
            } else {
                // The start day itself already counts as MidOEP or OEPEnding.
                if (today.isBefore(start)) return PreOEP
                // The last 8 days, from end minus 7 through end, are OEPEnding. If end is 7 or
                // fewer days after start, MidOEP never occurs.
                if (today.isBefore(end.minusDays(7))) return MidOEP
                else OEPEnding
            }
        }
    }
}
