package com.telmedor.money.timetracking.shift.model

/**
 * A row of the add/edit hours list. Its rows live in this package and in domain.models.
 */
interface HoursSection
