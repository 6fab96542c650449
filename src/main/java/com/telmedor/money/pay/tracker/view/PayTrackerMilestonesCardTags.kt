/*
 * Labels the three parts of the milestones card: header, chevron and content.
 */
package com.telmedor.money.pay.tracker.view

enum class PayTrackerMilestonesCardTags {
    HEADER,
    CHEVRON,
    CONTENT
}
