/*
 * Holds one composable lambda for a column layout that shows the profile header error message: a
 * centered heading-style title in the onSurface color above a centered body-style subtitle in the
 * onSurfaceVariant color. Both texts come from string resources.
 */
package com.telmedor.profile.manifest.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.profile.R

/**
 * As a Kotlin object, the lambda is created once and every caller reuses that same instance.
 */
internal object ComposableSingletons {
  /** Centered title and subtitle shown when the profile header fails to load. */
  val profileHeaderErrorText: @Composable ColumnScope.() -> Unit = {
    WorkbenchText(
      StringData.Resource(R.string.profile_header_error_title),
      TypefaceToken.Heading,
      color = WorkbenchTheme.colors.onSurface,
      textAlign = TextAlign.Center,
    )
    WorkbenchText(
      StringData.Resource(R.string.profile_header_error_subtitle),
      TypefaceToken.Body,
      color = WorkbenchTheme.colors.onSurfaceVariant,
      textAlign = TextAlign.Center,
    )
  }
}
