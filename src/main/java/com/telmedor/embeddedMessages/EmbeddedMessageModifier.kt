/*
 * Maps each screen that hosts embedded messages to the Compose modifier placed around them:
 * padding from the shared padding helpers, plus a background for one screen. Callers pick a
 * constant for their screen and call toModifier during composition.
 */
package com.telmedor.embeddedMessages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.neutral200

enum class EmbeddedMessageModifier {
    PAY_DASH,
    TIME_DASH,
    WALLET_DASH,
    PAYSTUB_DETAIL,
    ;

    @Composable
    fun toModifier(): Modifier {
        return when (this) {
            // Has no bottom padding, unlike TIME_DASH and PAYSTUB_DETAIL.
            PAY_DASH ->
                Modifier.padding(
                    start = largePadding(),
                    top = largePadding(),
                    end = largePadding(),
                )

            // Background comes before padding, so the neutral fill also covers the padded area.
            TIME_DASH ->
                Modifier
                    .background(neutral200)
                    .padding(
                        start = largePadding(),
                        top = xSmallPadding(),
                        end = largePadding(),
                        bottom = largePadding(),
                    )

            // The two padding calls add together: medium on both sides plus large on top, with no
            // bottom padding.
            WALLET_DASH ->
                Modifier
                    .padding(horizontal = mediumPadding())
                    .padding(top = largePadding())

            // Same sides as TIME_DASH but with a medium top and no background.
            PAYSTUB_DETAIL ->
                Modifier
                    .padding(
                        start = largePadding(),
                        top = mediumPadding(),
                        end = largePadding(),
                        bottom = largePadding(),
                    )
        }
    }
}
