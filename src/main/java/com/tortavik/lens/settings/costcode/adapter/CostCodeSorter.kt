/*
 * Defines the two cost-code sort modes and their comparators, which the adapter's filter() picks
 * between by mode.
 */
package com.tortavik.lens.settings.costcode.adapter

import com.tortavik.lens.helpers.models.Job

object CostCodeSorter {
    enum class Sort {
        RECEIPTS_COUNT,
        NAME
    }

    /**
     * Orders by the code string, not the name, using case-sensitive natural String order; a null
     * code throws.
     */
    var NAME_SORTER: Comparator<Job> =
        Comparator { job: Job, otherJob: Job -> job.code!!.compareTo(otherJob.code!!) }

    // Descending by receipt count
    var COUNT_SORTER: Comparator<Job> = Comparator { job: Job, otherJob: Job ->
        if (job.count!! < otherJob.count!!) {
            // For example, counts 3 against 5 return 1, so the job with 5 comes first.
            return@Comparator 1
        }
        if (job.count == otherJob.count) 0 else -1
    }
}
