/*
 * Holds two composable lambdas, each built once when the object is first used. One takes a
 * RowScope and draws a single shimmering bar; the other shows the whole page-break placeholder.
 * The casts let each be passed as a plain function taking a Composer and an Int, with the RowScope
 * first for the bar.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$PageBreakPlaceholderKt` {
    /**
     * The RowScope argument is unused, so the bar lays out the same in any row. Padding comes
     * before size, so the vertical padding sits outside the sized bar: the bar takes its height
     * plus twice the padding, while the rounded shimmer covers only the bar itself.
     */
    internal val `lambda$-1452747528`: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1452747528, false, @Composable { _: RowScope ->
            Spacer(
                    Modifier.padding(vertical = SMIDimens.Padding.dp4)
                        .size(
                            width = SMIDimens.Size.dp128,
                            height = SMIDimens.Size.dp12)
                        .shimmerBackground(
                            MaterialTheme.branding.loading.textPlaceholder,
                            RoundedCornerShape(SMIDimens.Radius.dp16)
                        ))
        }) as (RowScope, Composer, Int) -> Unit

    internal val `lambda$1202120529`: (Composer, Int) -> Unit =
        composableLambdaInstance(1202120529, false, @Composable {
            PageBreakPlaceholder()
        }) as (Composer, Int) -> Unit
}
