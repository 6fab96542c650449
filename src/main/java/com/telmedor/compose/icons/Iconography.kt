/*
 * Maps a fixed set of icon names to drawable resource ids and draws them with Compose. Each enum
 * entry carries its resource id. Its Icon member loads that id through painterResource and passes
 * it to the material Icon, with a tint taken from the current composition unless one is given. A
 * preview at the end renders one entry so the drawing path shows in the IDE.
 */
package com.telmedor.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.R
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.neutral400
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/**
 * WARNING level keeps existing callers compiling and only flags each use, while the IDE can offer
 * the Icons replacement.
 */
@Deprecated(
    "Use Icons from com.telmedor.compose.foundations instead",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("Icons", "com.telmedor.compose.foundations.Icons"),
)
/**
 * id is the drawable each entry is drawn from, and the annotation lets lint check that only
 * drawable ids are passed.
 */
enum class Iconography(@DrawableRes val id: Int) {
    ARROW_CORNER_DOWN(R.drawable.ic_arrow_corner_down),
    ARROW_RIGHT(R.drawable.ic_arrow_right),
    ARROW_SYNC(R.drawable.ic_arrow_sync),
    BULLET(R.drawable.ic_bullet),
    CALENDAR(R.drawable.ic_calendar),
    CHECK(R.drawable.ic_check),
    CHEVRON_DOWN(R.drawable.ic_chevron_down),
    CHEVRON_RIGHT(R.drawable.ic_chevron_right),
    CHEVRON_UP(R.drawable.ic_chevron_up),
    CANCEL(R.drawable.ic_cancel),
    CIRCLE_CLOSE_FILL(R.drawable.ic_circle_close_fill),
    CIRCLE_INFO(R.drawable.ic_circle_info),
    CIRCLE_PAUSE(R.drawable.ic_circle_pause),
    CIRCLE_PLAY(R.drawable.ic_circle_play),
    CIRCLE_PLUS(R.drawable.ic_circle_plus_tmp),
    CIRCLE_PLUS_FILL(R.drawable.ic_circle_plus_fill),
    ERROR_FILLED(R.drawable.ic_error_filled),
    EXTERNAL_LINK(R.drawable.ic_external_link),
    FACE_ID(R.drawable.ic_face_id),
    FEEDBACK(R.drawable.ic_feedback),
    FINGERPRINT(R.drawable.ic_fingerprint),
    GOVERNMENT(R.drawable.ic_government),
    HISTORY(R.drawable.ic_history),
    HOME(R.drawable.ic_home),
    LIGHTNING(R.drawable.ic_lightning),
    MORE_HORIZONTAL(R.drawable.ic_more_horizontal),
    PAUSE(R.drawable.ic_pause),
    PENCIL(R.drawable.ic_pencil),
    PLAY(R.drawable.ic_play),
    QUESTION(R.drawable.ic_question),
    SHARE(R.drawable.ic_share_android),
    SHOW(R.drawable.ic_show),
    SORT(R.drawable.ic_sort),
    TOUCH_ID(R.drawable.ic_touch_id),
    TRASHCAN(R.drawable.ic_trashcan),
    WARNING_FILL(R.drawable.ic_warning_fill),
    /**
     * The semicolon closes the entry list and is required because the enum declares a member after
     * it.
     */
    ;

    @Deprecated(
        "Use Icons from com.telmedor.compose.foundations instead",
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith(
            "Icon(painterResource(id = id), contentDescription = contentDescription, modifier = modifier, tint = tint)",
            "androidx.compose.material.Icon",
            "androidx.compose.ui.res.painterResource",
        ),
    )
    /**
     * contentDescription has no default, so callers that skip modifier must pass it by name. The
     * default tint is read at call time from two CompositionLocals. It takes the material3 content
     * color and replaces its alpha with the material content alpha, so black in scope with a
     * content alpha of 0.6 yields black at 0.6.
     */
    @Composable
    fun Icon(
        modifier: Modifier = Modifier,
        contentDescription: String?,
        tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    ) = Icon(
        painterResource(id = id),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}

@Preview
@Composable
private fun Icon_Previews() = Column(
    modifier = Modifier.padding(largePadding()),
    verticalArrangement = Arrangement.spacedBy(space = largePadding()),
    horizontalAlignment = Alignment.Start,
) {
        // A fixed tint is passed, so this preview does not show the composition-derived default
        // tint.
        Iconography.CIRCLE_PLUS.Icon(contentDescription = "", tint = neutral400)
}
