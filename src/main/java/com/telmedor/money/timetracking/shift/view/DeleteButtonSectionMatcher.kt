/*
 * Returns true only for DeleteButtonSectionItem items; null never matches, and the list and
 * position go unused.
 */
package com.telmedor.money.timetracking.shift.view

import com.telmedor.money.timetracking.shift.model.DeleteButtonSectionItem

object DeleteButtonSectionMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, i: Int) =
        item is DeleteButtonSectionItem
}
