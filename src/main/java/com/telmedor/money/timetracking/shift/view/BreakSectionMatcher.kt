/*
 * Returns true only for EditBreakUI items; null never matches, and list and position are ignored.
 */
package com.telmedor.money.timetracking.shift.view

import com.telmedor.money.timetracking.domain.models.EditBreakUI

object BreakSectionMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, i: Int) =
        item is EditBreakUI
}
