/*
 * Holds test tag names for the tracker details card; its one constant tags the notice banner.
 */
package com.telmedor.money.pay.tracker.view

enum class TrackerDetailsCardTags {
    NOTICE_BANNER
}
