/*
 * Builds a tag from a pay status by copying its title and tag style, using the enum constant name,
 * e.g. "PAYDAY", as the test tag.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.foundation.model.ResourceString

data class PayMilestoneTag(
    val text: ResourceString,
    val tagStyle: TagStyleDefault,
    val testTag: String
) {
    companion object {
        fun fromPayStatus(payStatus: PayStatus): PayMilestoneTag {
            return PayMilestoneTag(
                text = payStatus.title,
                tagStyle = payStatus.tagStyle,
                testTag = payStatus.name
            )
        }
    }
}
