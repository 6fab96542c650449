/*
 * Labels the pay summary card's header, detail, description, date and call-to-action parts.
 */
package com.telmedor.money.pay.tracker.view

enum class PayTrackerSummaryCardTags {
    PAY_HEADER,
    PAY_DETAIL,
    PAY_DESCRIPTION,
    PAY_DATE,
    CTA
}
