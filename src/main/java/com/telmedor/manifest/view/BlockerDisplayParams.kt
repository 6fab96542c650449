package com.telmedor.manifest.view

/**
 * Data class representing the display parameters for a full-screen blocker.
 *
 * @param iconRes The drawable resource ID for the icon
 * @param titleRes The string resource ID for the title
 * @param messageRes The string resource ID for the message
 * @param primaryCtaRes The string resource ID for the primary CTA, or null
 * @param secondaryCtaRes The string resource ID for the secondary CTA, or null
 */
internal data class BlockerDisplayParams(
  val iconRes: Int,
  val titleRes: Int,
  val messageRes: Int,
  val primaryCtaRes: Int?,
  val secondaryCtaRes: Int?
)
