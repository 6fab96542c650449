/*
 * Defines the sort modes for customer projects and the single comparator that the adapter uses for
 * all of them.
 */
package com.tortavik.lens.settings.customers

import com.tortavik.lens.helpers.models.CustomerProject

object CustomerContactSorter {
    enum class Sort {
        SPENT,
        RECEIPTS_COUNT,
        NAME
    }


    /**
     * Case-sensitive natural String order on names; a null name throws.
     */
    var nameSorter: Comparator<CustomerProject> =
        Comparator { project: CustomerProject, otherProject: CustomerProject ->
            project.name!!.compareTo(
                otherProject.name!!
            )
        }
}
