/*
 * Comparators for the three sort orders, chosen by the Sort enum. Names sort ascending, while
 * receipt counts and spent amounts sort descending: with counts 5 and 3, compare(5, 3) gives -1,
 * so 5 comes first. A null field throws at the !! access.
 */
package com.tortavik.lens.settings.category

import com.tortavik.lens.helpers.models.Category
import java.util.Comparator

object CategorySorter {
    /**
     * String compareTo is case-sensitive, so "Zoo" sorts before "apple".
     */
    var NAME_SORTER = Comparator { category1: Category, category2: Category ->
        category1.name!!.compareTo(
            category2.name!!
        )
    }
    var COUNT_SORTER = Comparator { category1: Category, category2: Category ->
        if (category1.receiptsCount!! < category2.receiptsCount!!) {
            return@Comparator 1
        }
        if (category1.receiptsCount!!.toInt() == category2.receiptsCount!!.toInt()) {
            0
        } else {
            -1
        }
    }
    var SPENT_SORTER = Comparator { category1: Category, category2: Category ->
        if (category1.spent!! < category2.spent!!) {
            return@Comparator 1
        }
        if (category1.spent!!.toDouble() == category2.spent!!.toDouble()) {
            0
        } else {
            -1
        }
    }

    enum class Sort {
        SPENT, RECEIPTS_COUNT, NAME
    }
}
