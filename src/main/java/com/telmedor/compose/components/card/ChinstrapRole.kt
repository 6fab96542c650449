/*
 * Maps each card chinstrap role to a theme background color, a matching content color and an icon.
 * The two color getters read WorkbenchTheme, so they can only be called during composition, while
 * roleIcon is a plain getter that works anywhere.
 */
package com.telmedor.compose.components.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.IconRepresentable
import com.telmedor.compose.theme.WorkbenchTheme

public enum class ChinstrapRole {
	None,
	Neutral,
	Error,
	Brand,
	Warning,
	;

	@get:ReadOnlyComposable
	public val backgroundColor: Color
		@Composable get() =
			when (this) {
				// None has a transparent background but still draws content in the primary color.
				ChinstrapRole.None -> Color.Transparent
				ChinstrapRole.Neutral -> WorkbenchTheme.colors.surfaceVariant
				ChinstrapRole.Error -> WorkbenchTheme.colors.errorContainer
				ChinstrapRole.Brand -> WorkbenchTheme.colors.primaryContainer
				ChinstrapRole.Warning -> WorkbenchTheme.colors.warningContainer
			}

	@get:ReadOnlyComposable
	public val contentColor: Color
		@Composable get() =
			when (this) {
				ChinstrapRole.None -> WorkbenchTheme.colors.primary
				ChinstrapRole.Neutral -> WorkbenchTheme.colors.onSurfaceVariant
				ChinstrapRole.Error -> WorkbenchTheme.colors.onErrorContainer
				ChinstrapRole.Brand -> WorkbenchTheme.colors.onPrimaryContainer
				ChinstrapRole.Warning -> WorkbenchTheme.colors.onWarningContainer
			}

	public val roleIcon: IconRepresentable
		get() =
			when (this) {
				// Three roles share the info icon; only Error and Warning get their own icons.
				ChinstrapRole.None,
				ChinstrapRole.Neutral,
				ChinstrapRole.Brand,
				-> ActionIcons.CIRCLE_INFO

				ChinstrapRole.Error -> ActionIcons.ERROR_FILL
				ChinstrapRole.Warning -> ActionIcons.WARNING
			}
}
