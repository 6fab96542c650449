/*
 * Renders an info-colored, bordered tag labelled for an auto-added break, with light and dark
 * previews.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.info800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.money.timetracking.R

@Composable
fun AutoAddedBreakTag(
    modifier: Modifier = Modifier,
) {
    // Arguments go to Tag by position, so their order must match its parameter order.
    Tag(
        modifier.testTag(
            AutoAddedBreakTagTestTags.ROOT,
        ),
        stringResource(R.string.edit_break_section_auto_added_tag_label),
        neutral0,
        info800,
        neutral1400,
        null,
        BorderStroke(width = 1.dp, color = info800),
        false,
    )
}

@Composable
@UIModePreviews
private fun AutoAddedBreakTagPreview() {
    WorkbenchTheme(false) {
        AutoAddedBreakTag()
    }
}

@Composable
@UIModePreviews
private fun AutoAddedBreakTagDarkPreview() {
    WorkbenchTheme(false) {
        AutoAddedBreakTag()
    }
}
