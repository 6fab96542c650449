/*
 * Holds one composable lambda that draws four account info loading skeleton rows as a placeholder.
 * Three horizontally padded dividers separate the rows, and no divider follows the last one.
 */
package com.telmedor.money.savings.overview.view.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral300

internal object ComposableSingletonsOverviewAccountInfo {
  internal val lambda: @Composable () -> Unit = @Composable {
    AccountInfoItemLoadSkeleton()
    Divider(modifier = Modifier.padding(horizontal = mediumPadding()), color = neutral300)
    AccountInfoItemLoadSkeleton()
    Divider(modifier = Modifier.padding(horizontal = mediumPadding()), color = neutral300)
    AccountInfoItemLoadSkeleton()
    Divider(modifier = Modifier.padding(horizontal = mediumPadding()), color = neutral300)
    AccountInfoItemLoadSkeleton()
  }
}
