/*
 * Returns true only for AddBreakSectionItem items; the list and position arguments are never read.
 */
package com.telmedor.money.timetracking.shift.view

import com.telmedor.money.timetracking.shift.model.AddBreakSectionItem

object AddBreakSectionMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, i: Int) =
        item is AddBreakSectionItem
}
