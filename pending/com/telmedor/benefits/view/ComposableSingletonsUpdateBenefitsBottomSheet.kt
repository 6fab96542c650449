/*
 * Holds a composable lambda that draws a scrolling list of placeholder text, covers it with a
 * translucent dark layer, and pins a top-rounded surface holding the benefits update sheet content
 * to the bottom edge.
 */
package com.telmedor.benefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp

import com.telmedor.benefits.R
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900

internal object `ComposableSingletons$UpdateBenefitsBottomSheetKt` {
  internal val `lambda$625597449`: @Composable () -> Unit = @Composable {
    Box(Modifier.background(neutral0)) {
      // The Box draws children in order, so this list sits beneath the overlay below.
      LazyColumn {
        val list = LoremIpsum().values.toList()
        // Each string is its own key, so the placeholder entries must be distinct.
        items(
          list,
          key = { it },
        ) { item ->
          loremIpsumItem(list, item)
        }
      }
      // Fills the whole Box over the list, with neutral1900 at 52% alpha.
      Box(
        Modifier
          .fillMaxSize()
          .background(neutral1900.copy(.52f)),
      ) {
        val cardCornerRadius = dimensionResource(R.dimen.card_corner_radius)
        // Only the top corners are rounded, since the surface sits flush against the bottom edge.
        val shape = RoundedCornerShape(
          topStart = cardCornerRadius,
          topEnd = cardCornerRadius,
          bottomEnd = 0.dp,
          bottomStart = 0.dp,
        )
        Surface(
          Modifier
            .wrapContentHeight()
            .align(Alignment.BottomCenter),
          shape = shape,
          color = neutral0,
          tonalElevation = 0.dp,
          shadowElevation = 0.dp,
          border = null,
        ) {
          // All three callbacks are empty, so tapping the sheet's actions here does nothing.
          UpdateBenefitsBottomSheetContent(
            Modifier
              .fillMaxWidth()
              .align(Alignment.BottomCenter),
            onCancel = {},
            onUpdateAllClick = {},
            onUpdateMyPlanOnlyClick = {},
          )
        }
      }
    }
  }
}
