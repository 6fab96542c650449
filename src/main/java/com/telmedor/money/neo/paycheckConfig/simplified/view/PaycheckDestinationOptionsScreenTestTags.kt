/*
 * Holds the test tag strings for the paycheck destination options screen. Most are fixed strings,
 * while optionCard builds a separate tag for each kind of PaycheckDestinationOption.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.view

import com.telmedor.money.neo.paycheckConfig.model.PaycheckDestinationOption

object PaycheckDestinationOptionsScreenTestTags {
    const val TITLE = "pay_options_screen_title"
    const val OPTION_HEADLINE = "pay_options_screen_option_headline"

    /**
     * The when has no else, so it compiles only while these three cases cover every
     * PaycheckDestinationOption, and a new subtype needs its own suffix here. For example,
     * ExternalAccount gives "pay_options_screen_option_external".
     */
    fun optionCard(option: PaycheckDestinationOption): String =
        "pay_options_screen_option_" + when (option) {
            is PaycheckDestinationOption.InternalSpendingAccount -> "spend"
            is PaycheckDestinationOption.ExternalAccount -> "external"
            is PaycheckDestinationOption.PaperCheck -> "paper_check"
        }
    /**
     * Unlike optionCard, these tags are the same string for every option, so on their own they do
     * not say which option an element belongs to.
     */
    const val OPTION_BODY = "pay_options_screen_option_body"
    const val OPTION_TAG = "pay_options_screen_option_tag"
    const val OPTION_CLICKABLE_ROW = "pay_options_screen_option_clickable_row"
    const val OPTION_ACTION_LABEL = "pay_options_screen_option_action_label"
    const val FOOTNOTES_SECTION = "pay_options_screen_footnotes_section"
    /**
     * The footnote tags are numbered, not derived from any option.
     */
    const val FOOTNOTE_1 = "pay_options_screen_footnote_1"
    const val FOOTNOTE_2 = "pay_options_screen_footnote_2"
    const val FOOTNOTE_3 = "pay_options_screen_footnote_3"
}
