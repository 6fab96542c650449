/*
 * Selects which phone number PhoneEditFragment edits, and so its title and save behaviour.
 */
package com.telmedor.money.profile.edit

enum class PhoneType {
    PERSONAL, TWO_FA
}
