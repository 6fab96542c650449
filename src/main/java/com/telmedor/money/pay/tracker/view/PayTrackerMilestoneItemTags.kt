/*
 * Labels the five parts of a milestone item, from state icon to action button.
 */
package com.telmedor.money.pay.tracker.view

enum class PayTrackerMilestoneItemTags {
    STATE_ICON,
    TAG,
    TITLE,
    DESCRIPTION,
    ACTION_BUTTON,
}
