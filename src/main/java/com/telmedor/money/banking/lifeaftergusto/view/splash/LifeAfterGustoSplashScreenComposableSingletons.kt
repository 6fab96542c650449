/*
 * Keeps splash-screen content as lambdas created once in an object, so callers reuse the same
 * instance instead of building a new lambda each time. @JvmField exposes each lambda as a plain
 * static field.
 */
package com.telmedor.money.banking.lifeaftergusto.view.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.banking.R

/** Shared composable content for the splash screen: the round close icon and a preview with no-op callbacks. */
@Suppress("ktlint:standard:function-naming")
internal object LifeAfterGustoSplashScreenComposableSingletons {
    /**
     * Only draws the close control, an icon centred in a filled circle of the S800 size. Any click
     * handling comes from the caller.
     */
    @JvmField
    val closeButton: @Composable () -> Unit =
        {
            Box(
                modifier =
                    Modifier
                        .size(SpacingToken.Base.S800.value)
                        .background(
                            color = WorkbenchTheme.colors.surfaceVariant,
                            shape = CircleShape,
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription leaves the icon unannounced by accessibility services.
                Icon(
                    painter = painterResource(id = R.drawable.ic_wb_close),
                    contentDescription = null,
                    tint = WorkbenchTheme.colors.onSurface,
                )
            }
        }

    /**
     * Renders the screen with no view model behind it, so taps do nothing.
     */
    @JvmField
    val preview: @Composable () -> Unit =
        {
            LifeAfterGustoSplashScreen(
                onPrimaryClick = {},
                onCloseClick = {},
            )
        }
}
