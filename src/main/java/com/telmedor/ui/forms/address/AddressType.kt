/*
 * Marks an address as previous, current or future, and is parcelled by its constant name.
 */
package com.telmedor.ui.forms.address

enum class AddressType {
    PREVIOUS_ADDRESS, CURRENT_ADDRESS, FUTURE_ADDRESS
}
