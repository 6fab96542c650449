/*
 * Returns true only for NotesSectionItem items; null never matches, and list and position are
 * ignored.
 */
package com.telmedor.money.timetracking.shift.view

import com.telmedor.money.timetracking.shift.model.NotesSectionItem

object NoteSectionMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, i: Int) =
        item is NotesSectionItem
}
