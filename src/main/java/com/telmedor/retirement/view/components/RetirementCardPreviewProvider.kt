/*
 * Supplies seven fixed RetirementCardPreviewState cases that a parameterized preview renders one
 * after another. They build up step by step: a title alone, then a suffix, then a subtitle with a
 * tag in each of the success, warning and info outlined styles, then bottom content, and finally a
 * card that is clickable as a whole. Each case's label names what it shows.
 */
package com.telmedor.retirement.view.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.telmedor.compose.tag.TagStyleDefault

internal class RetirementCardPreviewProvider : PreviewParameterProvider<RetirementCardPreviewState> {
  /**
   * Fields left out take the data class defaults. So the "Full" case gets the SUCCESS_OUTLINED tag
   * style, and only the last case sets clickable, with tagLabel left null.
   */
  override val values =
    sequenceOf(
      RetirementCardPreviewState(
        label = "Title only",
        title = "$1,250.00",
      ),
      RetirementCardPreviewState(
        label = "Title + suffix",
        title = "$384.60",
        titleSuffix = "/ pay period",
      ),
      RetirementCardPreviewState(
        label = "Title + subtitle + success tag",
        title = "$384.60",
        titleSuffix = "/ pay period",
        subtitle = "+ $73.85 from employer",
        tagLabel = "Full match",
        tagStyle = TagStyleDefault.SUCCESS_OUTLINED,
      ),
      RetirementCardPreviewState(
        label = "Title + subtitle + warning tag",
        title = "$200.00",
        titleSuffix = "/ pay period",
        subtitle = "+ $50.00 from employer",
        tagLabel = "Match available",
        tagStyle = TagStyleDefault.WARNING_OUTLINED,
      ),
      RetirementCardPreviewState(
        label = "Title + subtitle + neutral tag",
        title = "$0.00",
        titleSuffix = "/ pay period",
        subtitle = "Contributions are on hold",
        tagLabel = "Paused",
        tagStyle = TagStyleDefault.INFO_OUTLINED,
      ),
      RetirementCardPreviewState(
        label = "Full (with bottom content)",
        title = "$384.60",
        titleSuffix = "/ pay period",
        subtitle = "+ $73.85 from employer",
        tagLabel = "Full match",
        withBottomContent = true,
      ),
      RetirementCardPreviewState(
        label = "Clickable",
        title = "Tap me",
        subtitle = "Whole card is interactive",
        clickable = true,
      ),
    )
}
