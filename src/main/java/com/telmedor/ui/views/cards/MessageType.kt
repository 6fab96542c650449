/*
 * Pairs each message kind with a text color resource and a background color resource, given as ids
 * to resolve with ContextCompat.getColor.
 */
package com.telmedor.ui.views.cards

import androidx.annotation.ColorRes
import com.telmedor.ui.R

enum class MessageType(
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
) {
    NONE(textColor = R.color.neutral1900, backgroundColor = R.color.white),
    INFO(textColor = R.color.neutral1900, backgroundColor = R.color.neutral200),
    SUCCESS(textColor = R.color.brand1000, backgroundColor = R.color.brand100),
    WARNING(textColor = R.color.neutral1900, backgroundColor = R.color.warning100),
    ERROR(textColor = R.color.error1000, backgroundColor = R.color.error100),
}
