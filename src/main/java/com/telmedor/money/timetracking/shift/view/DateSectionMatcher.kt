/*
 * Returns true only for DateSectionItem items; the list and position arguments are ignored.
 */
package com.telmedor.money.timetracking.shift.view

import com.telmedor.money.timetracking.shift.model.DateSectionItem

object DateSectionMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, i: Int) = item is DateSectionItem
}
