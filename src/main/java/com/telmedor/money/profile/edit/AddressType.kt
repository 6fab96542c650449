/*
 * Selects which address list and toolbar title the profile screens show.
 */
package com.telmedor.money.profile.edit

enum class AddressType {
    HOME, WORK
}
