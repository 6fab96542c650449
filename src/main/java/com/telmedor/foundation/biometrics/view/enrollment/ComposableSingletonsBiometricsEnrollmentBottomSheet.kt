/*
 * Holds composable lambdas as fields of one object, each created once with that object, so every
 * caller gets the same lambda instance. Three fields draw text labels in a RowScope, styled from
 * the shared theme's typography and colors. The other three render BiometricsEnrollmentContent
 * with empty callbacks.
 */
package com.telmedor.foundation.biometrics.view.enrollment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.biometrics.R

// Shared composable lambdas: button labels of the enrollment sheet and preview content with no-op callbacks.
internal object ComposableSingletonsBiometricsEnrollmentBottomSheet {
  /**
   * Label for the enable action, colored with onPrimary, while the skip and don't-ask-again labels
   * use onSurface.
   */
  val lambda1287869601: @Composable() (RowScope.() -> Unit) =
      {
        Text(
            text = stringResource(R.string.biometrics_sheet_cta),
            style = workmateTypography.androidTypography.body1.copy(color = WorkbenchTheme.colors.onPrimary, fontWeight = FontWeight.SemiBold))
      }

  /**
   * Label for the skip action, keeping the same body1 SemiBold style as the other labels.
   */
  val lambda2117333855: @Composable() (RowScope.() -> Unit) =
      {
        Text(
            text = stringResource(R.string.biometrics_sheet_skip),
            style = workmateTypography.androidTypography.body1.copy(color = WorkbenchTheme.colors.onSurface, fontWeight = FontWeight.SemiBold))
      }

  /**
   * The only underlined label; the backticks are needed because the minus sign is not valid in a
   * plain Kotlin identifier.
   */
  val `lambda-1159454092`: @Composable() (RowScope.() -> Unit) =
      {
        Text(
            text = stringResource(R.string.biometrics_sheet_dont_ask_again),
            textDecoration = TextDecoration.Underline,
            style = workmateTypography.androidTypography.body1.copy(color = WorkbenchTheme.colors.onSurface, fontWeight = FontWeight.SemiBold))
      }

  /**
   * All three callbacks are empty, so tapping any action here changes nothing.
   */
  val lambda1805859797: @Composable() (() -> Unit) =
      {
        BiometricsEnrollmentContent(
            onEnable = {
                
            },
            onSkip = {
                
            },
            onDontAskAgain = {
                
            })
      }

  /**
   * Renders the same content as the previous field, again with no-op callbacks.
   */
  val `lambda-305735009`: @Composable() (() -> Unit) =
      {
        BiometricsEnrollmentContent(
            onEnable = {
                
            },
            onSkip = {
                
            },
            onDontAskAgain = {
                
            })
      }

  /**
   * Caps the height at 480 dp and anchors the content top-start, so taller content is drawn within
   * that limit.
   */
  val lambda1068481323: @Composable() (() -> Unit) =
      {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.heightIn(max = 480.dp),
        ) { BiometricsEnrollmentContent(
            onEnable = {
                
            },
            onSkip = {
                
            },
            onDontAskAgain = {
                
            })}
      }
}
