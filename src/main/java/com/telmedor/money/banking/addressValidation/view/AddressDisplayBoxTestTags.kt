/*
 * Tag strings that AddressDisplayBox attaches to its label and address lines.
 */
package com.telmedor.money.banking.addressValidation.view

object AddressDisplayBoxTestTags {
    const val LABEL = "address_display_label"
    const val LINE_1 = "address_display_line_1"
    const val LINE_2 = "address_display_line_2"
}
