/*
 * Returns true only for MissingTimeSegmentUI items; null never matches, and list and position are
 * ignored.
 */
package com.telmedor.money.timetracking.shift.view

import com.telmedor.money.timetracking.domain.models.MissingTimeSegmentUI

object MissedBreakSectionMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, i: Int) = item is MissingTimeSegmentUI
}
