package com.telmedor.money.pay.memberized.view

/**
 * Deposit settings card (and its empty state) → `robots.testTag`.
 */
enum class DepositSettingsCardTestTags {
    Card,
    Header,
    AccountRow,
    AccountName,
    SplitDisplay,
    Chinstrap,
    ChinstrapLabel,
    /**
     * EmptyCard, EmptyBody and EmptyIllustration tag the card's empty-state variant.
     */
    EmptyCard,
    EmptyBody,
    EmptyIllustration,
}
