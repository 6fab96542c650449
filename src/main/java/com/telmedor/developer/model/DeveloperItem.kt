/*
 * Defines the sealed base for rows in a developer options list, where each row shows a title and
 * description from string resources, optional extra content, and a divider. Content builds one
 * full-width column that draws Header, then extraContent, then the divider. The row reacts to taps
 * only when an onClick callback was passed in.
 */
package com.telmedor.developer.model

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * title and description are string resource ids, resolved during composition through
 * stringResource; a null onClick leaves the row without a click action.
 */
sealed class DeveloperItem(
  private val title: Int,
  private val description: Int,
  private val onClick: (() -> Unit)? = null
) {
  /**
   * Subclasses override this to draw composables between the header and the divider; when it stays
   * null, nothing is added there.
   */
  open val extraContent: (@Composable ColumnScope.() -> Unit)? = null

  @Composable
  fun Header(modifier: Modifier = Modifier) {
    // The caller's modifier gets horizontal padding, and the title and description are separated
    // by xSmallPadding.
    Column(
      modifier = modifier.padding(horizontal = mediumPadding()),
      verticalArrangement = Arrangement.spacedBy(xSmallPadding())
    ) {
      GustoText(
        modifier = Modifier.padding(top = mediumPadding()),
        text = stringResource(title),
        style = workmateTypography.headline.withColor(neutral1400)
      )

      GustoText(
        text = stringResource(description),
        style = workmateTypography.subhead.withColor(neutral1400)
      )
    }
  }

  @Composable
  open fun Content() {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(
          enabled = onClick != null,
          onClick = { onClick?.invoke() }
        ),
      verticalArrangement = Arrangement.Top
    ) {
      Header()

      // Runs with the column's ColumnScope as receiver, so extra content can use column-only
      // modifiers and is stacked below the header.
      extraContent?.invoke(this)

      // The start inset matches the header's horizontal padding, so the divider lines up with the
      // text above it.
      GustoDivider(
        modifier = Modifier.padding(start = mediumPadding(), top = mediumPadding())
      )
    }
  }
}
