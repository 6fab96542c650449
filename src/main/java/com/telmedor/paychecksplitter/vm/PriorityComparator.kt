/*
 * Orders split items by ascending priority; compareValues places null priorities before non-null
 * ones.
 */
package com.telmedor.paychecksplitter.vm

import com.telmedor.paychecksplitter.model.SplitItemUI

class PriorityComparator<T> :
    Comparator<SplitItemUI> {
    override fun compare(
        o1: SplitItemUI,
        o2: SplitItemUI,
    ) = compareValues(o1.priority, o2.priority)
}
