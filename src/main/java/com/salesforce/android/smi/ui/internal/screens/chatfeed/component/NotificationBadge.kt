/*
 * Shows a tappable, rounded count of new messages that fades in and out with [visible]. The
 * wording comes from a plural resource picked by the exact value, while the number inside it is
 * capped by badgeCount.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** How many new messages wait below; a tap scrolls to them. Counts above 99 show as 99+. */
@Composable
fun NotificationBadge(visible: Boolean, value: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // AnimatedVisibility keeps the badge composed while fadeOut runs, so it fades away instead of
    // vanishing as soon as visible turns false.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        Surface(
            modifier = Modifier.clickable(onClick = onClick),
            shape = RoundedCornerShape(SMIDimens.Radius.dp16),
            color = MaterialTheme.branding.chatFeed.badgeBackground,
            contentColor = MaterialTheme.branding.chatFeed.badgeText,
        ) {
            // The plural form is chosen from the raw value, not the capped string. With 150, the
            // rule for 150 picks the wording and "99+" is passed as the format argument.
            Text(
                text = pluralStringResource(R.plurals.smi_new_messages, value, badgeCount(value)),
                modifier = Modifier.padding(horizontal = SMIDimens.Padding.dp12, vertical = SMIDimens.Padding.dp4),
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Values up to 99 show as digits, so 7 gives "7" and 99 gives "99". From 100 up the result is
 * "99+". Zero and negative values pass through unchanged, as "0" or "-1".
 */
internal fun badgeCount(value: Int): String = if (value > 99) "99+" else value.toString()
