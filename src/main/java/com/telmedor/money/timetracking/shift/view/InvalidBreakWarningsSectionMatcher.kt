/*
 * Returns true only for InvalidBreakWarningUI items; null never matches, and the list and position
 * go unused.
 */
package com.telmedor.money.timetracking.shift.view

import com.telmedor.money.timetracking.domain.models.InvalidBreakWarningUI

object InvalidBreakWarningsSectionMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, i: Int) = item is InvalidBreakWarningUI
}
