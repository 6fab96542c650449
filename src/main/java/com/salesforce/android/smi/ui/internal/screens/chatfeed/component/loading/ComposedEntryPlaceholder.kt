package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** A shimmering bubble where a message will be; a received one ([isOutbound] false) has an avatar beside it. */
@Composable
fun ComposedEntryPlaceholder(isOutbound: Boolean) {
    // spacedBy with an alignment both adds the gap and packs the children to the end or the start
    // of the row. Bottom alignment lines the avatar up with the bubble's lower edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, if (isOutbound) Alignment.End else Alignment.Start),
        verticalAlignment = Alignment.Bottom,
    ) {
        if (!isOutbound) AvatarPlaceholder()
        // The bubble has a fixed size of 200 by 48 dp, whatever the screen width.
        Spacer(
            Modifier
                .size(width = 200.dp, height = 48.dp)
                .shimmerBackground(MaterialTheme.branding.loading.textPlaceholder, RoundedCornerShape(SMIDimens.Radius.dp16)),
        )
    }
}

/** A shimmering circle where an avatar will be. */
@Composable
fun AvatarPlaceholder() {
    // A circle the size of a 24 dp icon, sharing the avatar placeholder color.
    Spacer(
        Modifier
            .size(SMIDimens.Icon.dp24)
            .shimmerBackground(MaterialTheme.branding.loading.avatarPlaceholder, CircleShape),
    )
}
