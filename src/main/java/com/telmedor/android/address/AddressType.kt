/*
 * Labels an address as previous, current or future.
 */
package com.telmedor.android.address

enum class AddressType {
    PREVIOUS_ADDRESS,
    CURRENT_ADDRESS,
    FUTURE_ADDRESS,
}
