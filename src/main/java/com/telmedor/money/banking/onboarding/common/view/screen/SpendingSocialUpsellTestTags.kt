/*
 * Holds fixed test tag strings for the spending upsell screen's continue and later buttons and its
 * value-prop card.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

public object SpendingSocialUpsellTestTags {
    public const val CONTINUE_BUTTON: String = "spending_upsell_continue_button"
    public const val LATER_BUTTON: String = "spending_upsell_later_button"
    public const val VALUE_PROP_CARD: String = "spending_upsell_value_prop_card"

    /**
     * The headline and body tags drop the upsell part of the prefix, so match them exactly.
     */
    public const val VALUE_PROP_CARD_HEADLINE: String = "spending_value_prop_card_headline"

    public const val VALUE_PROP_CARD_BODY: String = "spending_value_prop_card_body"
}
