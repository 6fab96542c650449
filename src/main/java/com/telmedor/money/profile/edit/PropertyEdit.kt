package com.telmedor.money.profile.edit

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.telmedor.money.R

/**
 * A property of the profile that can be edited
 *
 * @property resId a resource to display text for this object
 */
enum class PropertyEdit(
    @StringRes
    val resId: Int
) {
    NAME_PRONOUN(R.string.common_name),
    PHONE_NUMBER(R.string.common_phone_number),
    BIRTHDAY(R.string.common_birthday),
    HOME_ADDRESS(R.string.profile_home_address),
    EMERGENCY_CONTACT(R.string.common_emergency_contact);

    /**
     * Readers must fetch this enum under the key "propertyArg"; the bundle holds the enum value
     * itself, not an index.
     */
    fun createArgs() = bundleOf("propertyArg" to this)
}
