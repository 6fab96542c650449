package com.telmedor.money.timetracking.ui.views

/**
 * Minutes in one hour, used to convert minute totals to hours.
 */
private const val MINUTES_PER_HOUR = 60
