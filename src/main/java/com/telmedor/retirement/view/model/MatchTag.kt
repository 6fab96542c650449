/*
 * Maps each contribution match state to a string resource for its tag text and an outlined tag
 * style: success for a full match, warning when a match is available, info when paused.
 */
package com.telmedor.retirement.view.model

import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.retirement.R

/** Contribution match tag. Resolves its text and style from the enum entry. */
enum class MatchTag(
    val labelRes: Int,
    val style: TagStyleDefault,
) {
    FULL_MATCH(
        labelRes = R.string_2.retirement_contribution_tag_full_match,
        style = TagStyleDefault.SUCCESS_OUTLINED,
    ),
    MATCH_AVAILABLE(
        labelRes = R.string_2.retirement_contribution_tag_match_available,
        style = TagStyleDefault.WARNING_OUTLINED,
    ),
    PAUSED(
        labelRes = R.string_2.retirement_contribution_tag_paused,
        style = TagStyleDefault.INFO_OUTLINED,
    ),
}
