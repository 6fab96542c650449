/*
 * Describes the rows of a notification settings list: ItemType marks a row as a section title, a
 * toggle or an info note, and NotificationsItem declares each row with its type, title string and
 * optional description string.
 */
package com.telmedor.money.profile.view

import androidx.annotation.StringRes
import com.telmedor.money.R

internal enum class ItemType {
    TITLE, TOGGLEABLE, INFO
}

/**
 * descRes defaults to null, and only the TOGGLEABLE entries supply one.
 */
internal enum class NotificationsItem(
    val type: ItemType,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int? = null
) {
    TITLE_ACCOUNT_INFO(ItemType.TITLE, R.string.profile_account_information),
    ITEM_PUSH_NOTIFICATIONS(
        ItemType.TOGGLEABLE,
        R.string.profile_notifications_label,
        R.string.profile_notifications_description
    ),
    ITEM_SMS_NOTIFICATIONS(
        ItemType.TOGGLEABLE,
        R.string.profile_sms_notifications_label,
        R.string.profile_sms_notifications_description
    ),
    ITEM_INFO_NOTIFICATIONS(ItemType.INFO, R.string.profile_notifications_footer),
    TITLE_PROMO_MESSAGES(ItemType.TITLE, R.string.profile_promo_messages),
    ITEM_DEALS_NOTIFICATIONS(
        ItemType.TOGGLEABLE,
        R.string.profile_deals_notifications_label,
        R.string.profile_deals_notifications_description
    )
}
