/*
 * Lists the clock-in warning kinds, with NONE meaning no warning.
 */
package com.telmedor.money.timetracking.domain.models

enum class ClockInWarningType { EARLY, NEAR_END, NONE }
