/*
 * Describes one retirement card preview case. Optional texts default to null, flags default to
 * false, and tagStyle defaults to SUCCESS_OUTLINED.
 */
package com.telmedor.retirement.view.components

import com.telmedor.compose.tag.TagStyleDefault

internal data class RetirementCardPreviewState(
  val label: String,
  val title: String,
  val titleSuffix: String? = null,
  val subtitle: String? = null,
  val tagLabel: String? = null,
  val tagStyle: TagStyleDefault = TagStyleDefault.SUCCESS_OUTLINED,
  val clickable: Boolean = false,
  val withBottomContent: Boolean = false,
)
