/*
 * Renders a Column that stacks three MoreItemCell entries separated by neutral100 dividers, each
 * with fixed labels and a no-op click handler.
 */
package com.telmedor.manifest.nav.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.telmedor.compose.theme.neutral100

internal val lambda135339128: @Composable () -> Unit = {
    Column {
        MoreItemCell(
            "Documents",
            "Review, sign, and manage documents",
            0,
            { },
        )
        HorizontalDivider(
            color = neutral100,
        )
        // An empty subtitle is passed here, unlike the first cell.
        MoreItemCell(
            "Refer",
            "",
            0,
            { },
        )
        HorizontalDivider(
            color = neutral100,
        )
        // Takes the same arguments as the cell above plus a trailing true, so both variants render
        // one after the other.
        MoreItemCell(
            "Refer",
            "",
            0,
            { },
            true,
        )
    }
}
