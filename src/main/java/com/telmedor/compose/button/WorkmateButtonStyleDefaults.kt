/*
 * Gives each button style its content colors, spinner colors, border and elevation through four
 * composable getters. The color, spinner and border getters first try WorkbenchTheme.colorsOrNull
 * and build the result from those theme roles when it is non-null. Only when it is null do they
 * fall back to fixed palette constants. With theme colors present, each _ON_DARK style resolves to
 * the same values as its plain counterpart, so the light/dark split exists only in the fallback
 * palette. The getters share no state and can be called in any order.
 */
package com.telmedor.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.telmedor.compose.spinner.SpinnerColors
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error100
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.neutral600
import com.telmedor.compose.theme.neutral900

/**
 * Nine fixed styles. Only PRIMARY, ERROR and their _ON_DARK forms get elevation, and only
 * SECONDARY, SECONDARY_ON_DARK and OUTLINED_NEUTRAL draw a border.
 */
enum class WorkmateButtonStyleDefaults : WorkmateButtonStyle {
  PRIMARY,
  PRIMARY_ON_DARK,
  SECONDARY,
  SECONDARY_ON_DARK,
  TERTIARY,
  TERTIARY_ON_DARK,
  ERROR,
  ERROR_ON_DARK,
  OUTLINED_NEUTRAL;

  @Composable
  override fun colors(): WorkmateButtonColors {
    // This when has no else, so a new enum constant must be given a branch here, and in
    // spinnerColors, before the code compiles.
    return when (this) {
      PRIMARY, PRIMARY_ON_DARK -> {
        // With theme colors, a disabled filled button uses surfaceContainerHighest behind
        // onSurfaceVariant at full alpha, unlike the transparent styles further down, which fade
        // their disabled content.
        WorkbenchTheme.colorsOrNull?.let {
          WorkmateButtonColors(
            containerColor = it.primary,
            contentColor = it.onPrimary,
            disabledContainerColor = it.surfaceContainerHighest,
            disabledContentColor = it.onSurfaceVariant,
          )
        }
          ?: run {
            // In the fallback, PRIMARY is a brand800 fill with neutral0 content, and
            // PRIMARY_ON_DARK inverts this to a neutral0 fill with brand1100 content. Both share
            // the same disabled colors.
            when (this) {
              PRIMARY ->
                WorkmateButtonColors(
                  containerColor = brand800,
                  contentColor = neutral0,
                  disabledContainerColor = neutral400,
                  disabledContentColor = neutral1400,
                )
              else ->
                WorkmateButtonColors(
                  containerColor = neutral0,
                  contentColor = brand1100,
                  disabledContainerColor = neutral400,
                  disabledContentColor = neutral1400,
                )
            }
          }
      }
      // Secondary and tertiary styles get identical colors in every path. They differ only in
      // stroke and in fallback spinner colors. Containers stay transparent even when disabled, so
      // the disabled state shows only through faded content.
      SECONDARY, TERTIARY, SECONDARY_ON_DARK, TERTIARY_ON_DARK -> {
        WorkbenchTheme.colorsOrNull?.let {
          WorkmateButtonColors(
            containerColor = Color.Transparent,
            contentColor = it.primary,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = it.onSurfaceVariant.copy(alpha = ContentAlpha.disabled),
          )
        } ?: run {
          // The fallback on-dark forms swap brand800 content for neutral0 and keep the same faded
          // disabled color.
          when (this) {
            SECONDARY, TERTIARY ->
              WorkmateButtonColors(
                containerColor = Color.Transparent,
                contentColor = brand800,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = neutral600.copy(alpha = ContentAlpha.disabled),
              )
            else ->
              WorkmateButtonColors(
                containerColor = Color.Transparent,
                contentColor = neutral0,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = neutral600.copy(alpha = ContentAlpha.disabled),
              )
          }
        }
      }
      ERROR, ERROR_ON_DARK -> {
        WorkbenchTheme.colorsOrNull?.let {
          WorkmateButtonColors(
            containerColor = it.error,
            contentColor = it.onError,
            disabledContainerColor = it.surfaceContainerHighest,
            disabledContentColor = it.onSurfaceVariant,
          )
        }
          ?: run {
            // Here the fallback disabled content is faded with ContentAlpha.disabled, while the
            // theme path above leaves onSurfaceVariant at full alpha.
            when (this) {
              ERROR ->
                WorkmateButtonColors(
                  containerColor = error800,
                  contentColor = neutral0,
                  disabledContainerColor = neutral400,
                  disabledContentColor = neutral1400.copy(alpha = ContentAlpha.disabled),
                )
              else ->
                WorkmateButtonColors(
                  containerColor = error100,
                  contentColor = error800,
                  disabledContainerColor = neutral400,
                  disabledContentColor = neutral1400.copy(alpha = ContentAlpha.disabled),
                )
            }
          }
      }
      // There is no on-dark form of this style, so the fallback has a single case, with
      // neutral1900 content.
      OUTLINED_NEUTRAL -> {
        WorkbenchTheme.colorsOrNull?.let {
          WorkmateButtonColors(
            containerColor = Color.Transparent,
            contentColor = it.onSurface,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = it.onSurfaceVariant.copy(alpha = ContentAlpha.disabled),
          )
        } ?: run {
          WorkmateButtonColors(
            containerColor = Color.Transparent,
            contentColor = neutral1900,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = neutral600.copy(alpha = ContentAlpha.disabled),
          )
        }
      }
    }
  }

  @Composable
  override fun spinnerColors(): SpinnerColors {
    // Every branch passes the same color twice to SpinnerColors, except fallback TERTIARY, which
    // passes brand400 and brand800.
    return when (this) {
      PRIMARY, PRIMARY_ON_DARK ->
        WorkbenchTheme.colorsOrNull?.let { SpinnerColors(it.primary, it.primary) }
          ?: run {
            if (this == PRIMARY) {
              SpinnerColors(neutral1200, neutral1200)
            } else {
              SpinnerColors(brand1100, brand1100)
            }
          }
      SECONDARY, TERTIARY, SECONDARY_ON_DARK, TERTIARY_ON_DARK -> {
        WorkbenchTheme.colorsOrNull?.let { SpinnerColors(it.primary, it.primary) }
          ?: run {
            when (this) {
              SECONDARY -> SpinnerColors(neutral1200, neutral1200)
              TERTIARY -> SpinnerColors(brand400, brand800)
              SECONDARY_ON_DARK -> SpinnerColors(neutral0, neutral0)
              else -> SpinnerColors(neutral0, neutral0)
            }
          }
      }
      // Error styles use onSurfaceVariant with theme colors and neutral0 in the fallback, whether
      // or not the style is on-dark.
      ERROR, ERROR_ON_DARK ->
        WorkbenchTheme.colorsOrNull?.let {
          SpinnerColors(
            it.onSurfaceVariant,
            it.onSurfaceVariant,
          )
        }
          ?: run { SpinnerColors(neutral0, neutral0) }
      OUTLINED_NEUTRAL ->
        WorkbenchTheme.colorsOrNull?.let { SpinnerColors(it.onSurface, it.onSurface) }
          ?: run { SpinnerColors(neutral1200, neutral1200) }
    }
  }

  @Composable
  override fun stroke(enabled: Boolean): BorderStroke? {
    // The else branch returns null, so PRIMARY, TERTIARY, ERROR, their _ON_DARK forms and any
    // constant added without a branch draw no border.
    return when (this) {
      SECONDARY, SECONDARY_ON_DARK ->
        WorkbenchTheme.colorsOrNull?.let {
          if (enabled) {
            // Every border is 1.5.dp wide. Toggling enabled changes only its color, here from
            // primary to a faded onSurfaceVariant.
            BorderStroke(1.5.dp, it.primary)
          } else {
            BorderStroke(1.5.dp, it.onSurfaceVariant.copy(alpha = ContentAlpha.disabled))
          }
        }
          ?: run {
            // In the fallback, SECONDARY is outlined in brand800 and SECONDARY_ON_DARK in
            // neutral0. Both fade to neutral600 when disabled.
            if (this == SECONDARY) {
              if (enabled) {
                BorderStroke(1.5.dp, brand800)
              } else {
                BorderStroke(1.5.dp, neutral600.copy(alpha = ContentAlpha.disabled))
              }
            } else {
              if (enabled) {
                BorderStroke(1.5.dp, neutral0)
              } else {
                BorderStroke(1.5.dp, neutral600.copy(alpha = ContentAlpha.disabled))
              }
            }
          }
      OUTLINED_NEUTRAL -> {
        WorkbenchTheme.colorsOrNull?.let {
          if (enabled) {
            // OUTLINED_NEUTRAL uses the theme's outline role rather than primary, matching its
            // onSurface content color.
            BorderStroke(1.5.dp, it.outline)
          } else {
            BorderStroke(1.5.dp, it.onSurfaceVariant.copy(alpha = ContentAlpha.disabled))
          }
        }
          ?: run {
            if (enabled) {
              // The fallback neutral border is neutral900, while the content is neutral1900.
              BorderStroke(1.5.dp, neutral900)
            } else {
              BorderStroke(1.5.dp, neutral600.copy(alpha = ContentAlpha.disabled))
            }
          }
      }
      else -> null
    }
  }

  @Composable
  override fun elevation(): ButtonElevation? {
    // Only the filled styles get Material's default elevation. The transparent styles, and any
    // constant not listed, return null through else.
    return when (this) {
      PRIMARY,
      ERROR,
      PRIMARY_ON_DARK,
      ERROR_ON_DARK -> ButtonDefaults.elevation()
      else -> null
    }
  }
}
