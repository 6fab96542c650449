/*
 * Draws round avatars of initials for participants, and a "more" avatar, both through
 * AvatarCircle. AvatarCircle sizes the text from the circle and puts the description in the
 * semantics. The colors come from the branding theme by role. initials takes the first letters of
 * the first and last words.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** A round avatar with the participant's initials; bots and agents are told apart by color. */
@Composable
fun ParticipantAvatar(
    name: String,
    roleType: ParticipantRoleType,
    size: Dp = SMIDimens.Icon.dp24,
) {
    // End users get the sent-bubble background and chatbots the icon background. Every other role
    // falls to the received-bubble border color.
    val background = when (roleType) {
        ParticipantRoleType.EndUser -> MaterialTheme.branding.chatFeed.sentBubbleBackground
        ParticipantRoleType.Chatbot -> MaterialTheme.branding.common.iconBackground
        else -> MaterialTheme.branding.chatFeed.receivedBubbleBorder
    }
    // Only end users get their own text color; every other role uses the received-bubble text
    // color.
    val foreground = when (roleType) {
        ParticipantRoleType.EndUser -> MaterialTheme.branding.chatFeed.sentBubbleText
        else -> MaterialTheme.branding.chatFeed.receivedBubbleText
    }
    AvatarCircle(text = initials(name), size = size, background = background, foreground = foreground, description = name)
}

/** The avatar that stands for further participants not shown. */
@Composable
fun ParticipantMoreAvatar(size: Dp = SMIDimens.Icon.dp24) {
    AvatarCircle(
        text = stringResource(R.string.smi_participant_more),
        size = size,
        background = MaterialTheme.branding.common.iconBackground,
        foreground = MaterialTheme.branding.common.iconForeground,
        description = stringResource(R.string.smi_participant_more_description),
    )
}

/**
 * The description is set on the circle's semantics; the Text inside still draws the initials.
 */
@Composable
private fun AvatarCircle(text: String, size: Dp, background: androidx.compose.ui.graphics.Color, foreground: androidx.compose.ui.graphics.Color, description: String) {
    // The initials take about 40% of the avatar, whatever the font scale.
    val fontSize = with(LocalDensity.current) { (size * 0.4f).toSp() }
    Box(
        modifier = Modifier
            .size(size)
            .background(background, CircleShape)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        // With the default 24 dp size, the text is 24 × 0.4 = 9.6 dp tall, converted to sp.
        // maxLines keeps a longer label on one line.
        Text(text = text, color = foreground, fontSize = fontSize, maxLines = 1)
    }
}

/** The first letters of the first and last word of [name]. */
internal fun initials(name: String): String {
    // Trims the name and splits it on runs of whitespace. The filter drops the empty string that
    // split returns for an empty or blank name. For example, " mary  ann smith " becomes [mary,
    // ann, smith], which gives "MS".
    val words = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    return when {
        // A blank name gives no initials, so the circle is drawn empty.
        words.isEmpty() -> ""
        // A single word gives one letter; for example, "bot" gives "B".
        words.size == 1 -> words[0].take(1).uppercase()
        else -> (words.first().take(1) + words.last().take(1)).uppercase()
    }
}
