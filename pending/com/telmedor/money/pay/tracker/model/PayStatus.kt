package com.telmedor.money.pay.tracker.model

import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.pay.R

/**
 * Enum representing the different states in the Pay Tracker journey.
 */
enum class PayStatus(
    val tagStyle: TagStyleDefault,
    val title: ResourceString,
    val description: ResourceString
) {
    TRACKING(
        tagStyle = TagStyleDefault.INFO_OUTLINED,
        title = resourceString(R.string.tracker_status_title_tracking),
        description = resourceString(R.string.tracker_status_description_tracking)
    ),

    /**
     * Every status except PAYDAY uses an outlined style. PAYDAY alone is filled.
     */
    CONFIRMED(
        tagStyle = TagStyleDefault.SUCCESS_OUTLINED,
        title = resourceString(R.string.tracker_status_title_confirmed),
        description = resourceString(R.string.tracker_status_description_confirmed)
    ),

    UPDATED(
        tagStyle = TagStyleDefault.WARNING_OUTLINED,
        title = resourceString(R.string.tracker_status_title_updated),
        description = resourceString(R.string.tracker_status_description_updated)
    ),

    PAYDAY(
        tagStyle = TagStyleDefault.SUCCESS_FILLED,
        title = resourceString(R.string.tracker_status_title_payday),
        description = resourceString(R.string.tracker_status_description_payday)
    ),

    /**
     * UNKNOWN shares TRACKING's tag style, so those two tags differ only in their text.
     */
    UNKNOWN(
        tagStyle = TagStyleDefault.INFO_OUTLINED,
        title = resourceString(R.string.tracker_status_title_unknown),
        description = resourceString(R.string.tracker_status_description_unknown)
    );
}
