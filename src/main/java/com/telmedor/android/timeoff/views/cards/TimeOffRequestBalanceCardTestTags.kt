/*
 * Three fixed constants that give checked names in place of loose strings.
 */
package com.telmedor.android.timeoff.views.cards

enum class TimeOffRequestBalanceCardTestTags {
  TOGGLE_ICON,
  AVAILABLE_HOURS,
  OPEN_TOGGLE
}
