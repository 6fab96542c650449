/*
 * Shows a label string through GustoText, styled with the caption style from MaterialTypography.
 */
package com.telmedor.compose.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.MaterialTypography

@Composable
fun ThemedTextFieldLabel(modifier: Modifier = Modifier, labelString: String) =
  GustoText(
    modifier,
    text = labelString,
    style = MaterialTypography().caption
  )
