/*
 * Groups the string resource ids for the card's accessibility labels. Each id defaults to the
 * library's own embedded message string.
 */
package com.telmedor.compose.embeddedMessage

import androidx.annotation.StringRes
import com.telmedor.compose.R

data class EmbeddedMessageCardSemantics(
    @StringRes val cardClickLabel: Int = R.string.embedded_msg_click_label,
    @StringRes val dismissClickLabel: Int = R.string.embedded_msg_dismiss_label,
    @StringRes val dismissContentDescription: Int = R.string.embedded_msg_dismiss_content_description,
)
