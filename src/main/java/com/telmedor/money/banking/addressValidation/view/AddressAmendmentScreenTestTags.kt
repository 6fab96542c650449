package com.telmedor.money.banking.addressValidation.view

/**
 * Compose `testTag` string constants for the address amendment screen.
 */
internal object AddressAmendmentScreenTestTags {
    // Warning overview (title + body)
    const val WARNING_BANNER = "address_amendment_warning_banner"
    /**
     * UI tests find nodes by these exact strings, so each value must stay unique and unchanged.
     */
    const val TITLE = "address_amendment_title"
    const val BODY = "address_amendment_body"

    /** Secondary address input. */
    const val SECONDARY_INFO_INPUT = "address_amendment_secondary_info_input"

    // Select / address picker
    const val ADDRESS_OPTIONS_GROUP = "address_amendment_options_group"

    // Footer
    const val CONFIRM_BUTTON = "address_amendment_confirm_button"

    /** Headline of the correction input. */
    const val CORRECTION_INPUT_HEADLINE = "address_amendment_correction_headline"

    /** Note shown with the correction input. */
    const val CORRECTION_INPUT_NOTE = "address_amendment_correction_note"

    /** Headline above the user-entered address. */
    const val USER_ENTRY_HEADLINE = "address_amendment_user_entry_headline"

    /** Click target for editing the user-entered address */
    const val USER_ENTRY_CLICK_TARGET = "address_amendment_user_entry_click_target"
}
