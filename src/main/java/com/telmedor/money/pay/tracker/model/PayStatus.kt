/*
 * Lists the pay tracker states. Each state carries a tag style plus title and description strings,
 * which are built once per constant when the enum is first used. PayMilestoneTag.fromPayStatus
 * reads the title and style and uses the constant name as the test tag, so renaming a constant
 * changes that test tag.
 */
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
        title = R.string.tracker_status_title_tracking.resourceString(),
        description = R.string.tracker_status_description_tracking.resourceString()
    ),

    CONFIRMED(
        tagStyle = TagStyleDefault.SUCCESS_OUTLINED,
        title = R.string.tracker_status_title_confirmed.resourceString(),
        description = R.string.tracker_status_description_confirmed.resourceString()
    ),

    UPDATED(
        tagStyle = TagStyleDefault.WARNING_OUTLINED,
        title = R.string.tracker_status_title_updated.resourceString(),
        description = R.string.tracker_status_description_updated.resourceString()
    ),

    /**
     * PAYDAY is the only status with a filled style, matching the style LAST_MILESTONE uses.
     */
    PAYDAY(
        tagStyle = TagStyleDefault.SUCCESS_FILLED,
        title = R.string.tracker_status_title_payday.resourceString(),
        description = R.string.tracker_status_description_payday.resourceString()
    ),

    /**
     * UNKNOWN shares INFO_OUTLINED with TRACKING, so only its text sets it apart on screen.
     */
    UNKNOWN(
        tagStyle = TagStyleDefault.INFO_OUTLINED,
        title = R.string.tracker_status_title_unknown.resourceString(),
        description = R.string.tracker_status_description_unknown.resourceString()
    );
}
