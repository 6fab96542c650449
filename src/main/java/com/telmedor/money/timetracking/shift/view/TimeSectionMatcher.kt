/*
 * Returns true only for TimeSectionItem items; null never matches, and list and position are
 * ignored.
 */
package com.telmedor.money.timetracking.shift.view

import com.telmedor.money.timetracking.shift.model.TimeSectionItem

object TimeSectionMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, i: Int): Boolean = item is TimeSectionItem
}
