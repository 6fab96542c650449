/*
 * Selects whether AddressForm shows and requires the date input (PERMANENT) or not.
 */
package com.telmedor.ui.forms.address

enum class AddressFormType {
    PERMANENT, MAILING
}
