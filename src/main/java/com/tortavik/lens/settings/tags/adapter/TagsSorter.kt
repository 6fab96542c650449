package com.tortavik.lens.settings.tags.adapter

import com.tortavik.lens.helpers.models.Tag

object TagsSorter {
    /**
     * Ascending, case-sensitive name order. A null name throws.
     */
    var NAME_SORTER: Comparator<Tag> = Comparator { p0, p1 ->
        p0!!.name!!.compareTo(p1!!.name!!)
    }

    /**
     * Descending by receiptsCount, so the most used tags come first. A null count throws.
     */
    var COUNT_SORTER: Comparator<Tag> = Comparator { p0, p1 ->
        if(p0.receiptsCount!! < p1.receiptsCount!!) {
            1
        } else if (p0.receiptsCount == p1.receiptsCount) {
            0
        } else {
            -1
        }
    }
}
