/*
 * Turns a list of phone-number records into one SMS settings object. For each of two purposes it
 * takes the first matching record; when a purpose has no record, that number stays null and its
 * enrollment stays false.
 */
package com.telmedor.money.profile.model

import com.telmedor.money.data.service.fragment.UserPhoneNumberFields
import com.telmedor.money.data.service.type.UserPhoneNumberPurpose

data class UserSMSConfig(
    val phoneNumberMessages: String? = null,
    val enrolledMessages: Boolean = false,
    val phoneNumberPromos: String? = null,
    val enrolledPromos: Boolean = false,
)
/**
 * Returns null only for an empty list. A non-empty list with no matching purpose still returns a
 * config that holds all the defaults.
 */
fun List<UserPhoneNumberFields>.toSMSConfig(): UserSMSConfig? {
    if (isEmpty()) {
        return null
    }
    val messages = find { it.purpose == UserPhoneNumberPurpose.SMS_NOTIFICATION }
    val promos =
        find { it.purpose == UserPhoneNumberPurpose.SMS_PROMOTION_OR_DEAL_NOTIFICATION }

    return UserSMSConfig(
        phoneNumberMessages = messages?.phoneNumber,
        enrolledMessages = messages?.active ?: false,
        phoneNumberPromos = promos?.phoneNumber,
        enrolledPromos = promos?.active ?: false,
    )
}
