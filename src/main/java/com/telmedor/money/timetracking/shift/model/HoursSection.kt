package com.telmedor.money.timetracking.shift.model

/**
 * Sealed, so subclasses stay in this package and module and exhaustive `when` covers them.
 */
sealed interface HoursSection
