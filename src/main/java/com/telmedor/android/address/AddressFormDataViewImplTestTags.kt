/*
 * Collects the test tag strings for the address form's nodes; selectableStateOption builds one tag
 * per state from its postal code.
 */
package com.telmedor.android.address

import com.telmedor.ui.spinners.states.USState

object AddressFormDataViewImplTestTags {
    const val SELECTABLE_SUGGESTION = "address_form_selectable_suggestion"
    const val SUGGESTIONS_OVERLAY = "address_form_suggestions_overlay"
    const val SUGGESTION_LAYOUT_LINE_1 = "address_form_suggestion_layout_line_1"
    const val SUGGESTION_LAYOUT_LINE_2 = "address_form_suggestion_layout_line_2"
    /**
     * For example, a state whose postal code is CA gives
     * "address_form_selectable_state_option_CA".
     */
    fun selectableStateOption(state: USState): String = "address_form_selectable_state_option_${state.postalCode}"
    const val STREET_1_INPUT = "address_form_street1_input"
    const val STREET_2_INPUT = "address_form_street2_input"
    const val CITY_INPUT = "address_form_city_input"
    const val STATE_INPUT = "address_form_state_input"
    const val STATE_DROPDOWN = "address_form_state_dropdown"
    const val ZIP_INPUT = "address_form_zip_input"
}
