package com.telmedor.money.insights.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.telmedor.money.insights.compose.ComposableState
import com.telmedor.money.insights.compose.InsightType

/**
 * State class for all insight cards.
 * Contains common properties shared across all insight types.
 */
data class InsightCardState(
  val id: String,
  val type: InsightType,
  val title: AnnotatedString?,
  val message: AnnotatedString,
  val ctaText: AnnotatedString?,
  val hasDisplayableContent: Boolean,
  val contentState: ComposableState? = null,
  // These are optional custom layout functions (default null).
  val customLayout: (@Composable (modifier: Modifier, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) -> Unit)? = null,
)
