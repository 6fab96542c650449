/*
 * Supplies fixed composable lambdas for the profile screens. The first draws a centered headline
 * only when its text is not null. The second fills the given space, applies the caller's padding
 * and centers a "Gus chat" headline. The third hands an empty callback and that padded body to
 * ProfileGusChatScaffold.
 */
package com.telmedor.payrolladmin.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

internal object `ComposableSingletons$ProfileNavGraphKt` {

    /**
     * Null text draws nothing, so a caller may pass an absent title without any guard.
     */
    internal val `lambda$-153717950`: @Composable (CharSequence?) -> Unit = { text: CharSequence? ->
        if (text != null) {
            GustoText(
                text = text,
                style = workmateTypography.headline
                    .withColor(neutral1900),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Padding is applied after fillMaxSize, so the centered headline sits inside the insets the
     * caller passes.
     */
    internal val `lambda$1909600832`: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            GustoText(
                text = "Gus chat",
                style = workmateTypography.headline
                    .withColor(neutral1900)
            )
        }
    }

    /**
     * The empty lambda makes whatever ProfileGusChatScaffold's first slot triggers a no-op here.
     */
    internal val `lambda$523359493`: @Composable () -> Unit = {
        ProfileGusChatScaffold(
            { },
            `lambda$1909600832`
        )
    }
}
