/*
 * Test tag names for the overview card, with one tag per element and one per connection-status
 * variant.
 */
package com.telmedor.paychecksplitter.view

internal enum class PaycheckSplitterOverviewCardTestTags {
    Card,
    AccountIcon,
    AccountTitle,
    AccountSubtitle,
    ConnectionStatusTagSuccess,
    ConnectionStatusTagWarning,
    ConnectionStatusTagPending,
    ConnectionStatusTagError,
    ConnectionStatusTagNone,
    SplitDescription,
    CtaRow,
    CtaLabel
}
