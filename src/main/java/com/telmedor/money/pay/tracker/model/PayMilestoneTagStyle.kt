/*
 * Pairs milestone positions and problem states with tag styles: info for first and middle, success
 * for last, warning when delayed, error when blocked.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.compose.tag.TagStyleDefault

enum class PayMilestoneTagStyle(val tagStyle: TagStyleDefault) {
    FIRST_MILESTONE(TagStyleDefault.INFO_OUTLINED),

    MIDDLE_MILESTONE(TagStyleDefault.INFO_FILLED),

    LAST_MILESTONE(TagStyleDefault.SUCCESS_FILLED),

    DELAYED_MILESTONE(TagStyleDefault.WARNING_FILLED),

    BLOCKED_MILESTONE(TagStyleDefault.ERROR_FILLED)
}
