/*
 * Lists the contact choices. Each one ties an icon, a title and a description resource to an
 * optional ClickableStatus that marks availability. Only the two chat entries set a status; the
 * other three leave it null.
 */
package com.telmedor.money.profile.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.money.R
import com.telmedor.ui.views.cards.ClickableStatus

/**
 * Possible options in contact us card.
 *
 * Entries with -1 title/desc have no string resources assigned.
 */
enum class ContactOptionItem(
    @DrawableRes val drawableRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
    val status: ClickableStatus?,
) {
    EMAIL(
        drawableRes = R.drawable.ic_email_salt,
        titleRes = R.string.profile_send_us_email,
        descRes = R.string.empty_string_placeholder,
        status = null,
    ),
    /**
     * Shares its icon and title with CHAT_CX_ONLINE. The two differ only in description and
     * status, so picking one of them decides which availability is shown.
     */
    CHAT_CX_OFFLINE(
        drawableRes = R.drawable.ic_chat_salt,
        titleRes = R.string.profile_chat_with_us,
        descRes = R.string.profile_offline,
        status = ClickableStatus.OFFLINE,
    ),
    CHAT_CX_ONLINE(
        drawableRes = R.drawable.ic_chat_salt,
        titleRes = R.string.profile_chat_with_us,
        descRes = R.string.profile_online_now,
        status = ClickableStatus.ONLINE,
    ),
    GUS_WEBVIEW(
        drawableRes = R.drawable.ic_question_mark,
        titleRes = R.string.profile_gus_title,
        descRes = R.string.profile_gus_description,
        status = null,
    ),
    APRIL(
        drawableRes = R.drawable.ic_question_mark,
        titleRes = -1,
        descRes = -1,
        status = null,
    ),
}
