/*
 * Names the two clocking directions, each mapping to its own string resource through the abstract
 * toStringResId that every constant overrides.
 */
package com.telmedor.money.timetracking.clocking.view

import androidx.annotation.StringRes
import com.telmedor.money.timetracking.R

enum class ClockingType {
  CLOCK_IN {
    override fun toStringResId(): Int = R.string.clock_in_enum_string
  },
  CLOCK_OUT {
    override fun toStringResId(): Int = R.string.clock_out_enum_string
  };

  @StringRes abstract fun toStringResId(): Int
}
