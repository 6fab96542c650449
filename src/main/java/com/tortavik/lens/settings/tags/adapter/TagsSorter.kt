/*
 * Holds two comparators for ordering tags: by name in ascending, case-sensitive order, and by
 * receipt count in descending order.
 */
package com.tortavik.lens.settings.tags.adapter

import com.tortavik.lens.helpers.models.Tag

object TagsSorter {
    var NAME_SORTER: Comparator<Tag> = Comparator { tag1, tag2 ->
        tag1!!.name!!.compareTo(tag2!!.name!!)
    }

    /**
     * Descending by count: counts 5 and 2 give -1, so the tag with 5 comes first.
     */
    var COUNT_SORTER: Comparator<Tag> = Comparator { tag1, tag2 ->
        if(tag1.receiptsCount!! < tag2.receiptsCount!!) {
            1
        } else if (tag1.receiptsCount == tag2.receiptsCount) {
            0
        } else {
            -1
        }
    }
}
