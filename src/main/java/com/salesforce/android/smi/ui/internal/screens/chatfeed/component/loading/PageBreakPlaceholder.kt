/*
 * Draws the placeholder for a date break while the feed loads. It puts a shimmering bar, 128 by 12
 * size units, in place of the label inside the shared PageBreak layout.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** A date break whose date is still loading: the line with a shimmering label. */
@Composable
fun PageBreakPlaceholder() {
    // The placeholder color is read here and captured by the content lambda below.
    val color = MaterialTheme.branding.loading.textPlaceholder
    // The shimmer is passed in as PageBreak's content, so it takes the place of the label within
    // the break's own layout.
    PageBreak {
        Spacer(
            Modifier
                .padding(vertical = SMIDimens.Padding.dp4)
                .size(width = SMIDimens.Size.dp128, height = SMIDimens.Size.dp12)
                .shimmerBackground(color, RoundedCornerShape(SMIDimens.Radius.dp16)),
        )
    }
}
