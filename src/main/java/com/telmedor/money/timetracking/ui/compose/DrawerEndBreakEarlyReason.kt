/*
 * Shows a bottom-drawer form that asks whether the user's break ended early, with two tiles mapped
 * to true and false, a save button and a 20-second countdown. The chosen answer lives in a
 * nullable Boolean state shared by the tiles, the save button and the timer. A manual save passes
 * the chosen answer to onSaveClick and stops the countdown through a second flag. If the countdown
 * reaches zero first, Handler callbacks on the main looper select the true tile and then call
 * onSaveClick(true).
 */
package com.telmedor.money.timetracking.ui.compose

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.modifiers.shapeWithBorder
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral400
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.timetracking.R
import kotlinx.coroutines.delay
import org.joda.time.Period

@Composable
fun DrawerEndBreakEarlyReason(
        onSaveClick: (Boolean) -> Unit,
) {
    // Null means no tile has been picked yet. The save button stays disabled while it is null, and
    // the tile borders compare against it to decide which one is highlighted.
    val isEndBreakEarlyReasonMissed = remember { mutableStateOf<Boolean?>(null) }
    // This drives the button's selected look and stops the countdown. It flips to true once a
    // manual save goes through.
    val saveButtonClick = remember { mutableStateOf(false) }
    // The Joda Period carries only a seconds field, so .seconds is the whole remaining time. It
    // starts at 20 and is rendered by the timer text at the bottom of the drawer.
    val timeLeft = remember { mutableStateOf(Period().withSeconds(20)) }
    // Counts down once per second; at zero the first option is selected and saved automatically.
    LaunchedEffect(key1 = timeLeft.value) {
        // Each launch of the effect waits one second before it checks the loop, so the first tick
        // arrives one second after the drawer appears.
        delay(1000)
        // saveButtonClick is read here but is not an effect key, so a manual save only takes
        // effect at the next check, after the pending delay.
        while (timeLeft.value.seconds > 0 && !saveButtonClick.value) {
            // Writing a new value changes the effect's key, so Compose cancels this coroutine at
            // its next suspension, the delay below, and relaunches the effect. The net effect is
            // one decrement per second: 20 becomes 19 after one second and reaches 0 after twenty.
            // At 0 the relaunched effect waits once more, fails the loop condition and ends.
            timeLeft.value = Period().withSeconds(timeLeft.value.seconds - 1)
            if (timeLeft.value.seconds == 0) {
                // Both callbacks go to the main looper with increasing delays of 25 ms and 75 ms,
                // so the true tile shows as selected about 50 ms before onSaveClick(true) runs.
                // This path does not set saveButtonClick, so the button never shows its loading
                // state on auto-save.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        isEndBreakEarlyReasonMissed.value = true
                    },
                    DEFAULT_SELECT_DELAY
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        onSaveClick.invoke(true)
                    },
                    DRAWER_DISMISS_DELAY
                )
            }
            // The coroutine suspends here. Because of the key change above, this is normally where
            // it is cancelled rather than where it resumes.
            delay(1000)
        }
    }
    // The drawer's content is stacked top to bottom: title, description, the two answer tiles, the
    // save button and the countdown text.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(Neutral0)
            .padding(
                horizontal = dimensionResource(id = R.dimen.large_padding),
                vertical = 0.dp
            ),
        Arrangement.Top,
        Alignment.Start
    ) {
        GustoText(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = dimensionResource(id = R.dimen.large_padding),
                    end = 0.dp,
                    bottom = 0.dp
                )
                .testTag("endBreakEarlyReasonTitle"),
            text = stringResource(id = R.string.end_break_early_reason_header_label),
            style = withColor(WorkmateTypography.title, Neutral1900)
        )

        GustoText(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = dimensionResource(id = R.dimen.button_title_padding),
                    end = 0.dp,
                    bottom = TEXT_PADDING
                )
                .testTag("endBreakEarlyReasonDescription"),
            text = stringResource(R.string.break_premium_subtext_label),
            style = withColor(WorkmateTypography.body, Neutral1400)
        )

        // Each tile gets weight 1 from selectionModifier, so the two tiles split the row width
        // equally. Each tile also has end padding, so a gap appears after the second tile too.
        Row(
            modifier = Modifier.padding(bottom = TEXT_PADDING),
            Arrangement.Start,
            Alignment.Top
        ) {
            // Clicking this tile stores true. This is the same value the timer selects
            // automatically when it runs out.
            Column(
                modifier = selectionModifier(isEndBreakEarlyReasonMissed, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Image(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        painter = painterResource(id = R.drawable.ic_checkmark_light),
                        contentDescription = null
                    )
                    GustoText(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.medium_padding),
                                vertical = 0.dp
                            )
                            .padding(
                                start = 0.dp,
                                top = dimensionResource(id = R.dimen.medium_padding),
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                        text = stringResource(id = R.string.end_break_early_reason_true_button),
                        style = WorkmateTypography.body,
                        textAlign = TextAlign.Center
                    )
                    GustoText(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.medium_padding),
                                vertical = 0.dp
                            ),
                        text = stringResource(id = R.string.break_premium_option_subtext),
                        style = withColor(WorkmateTypography.body, Neutral1200),
                        textAlign = TextAlign.Center
                    )
                }
            )
            // Clicking this tile stores false. It has no subtext, unlike the true tile.
            Column(
                modifier = selectionModifier(isEndBreakEarlyReasonMissed, false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Image(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        painter = painterResource(id = R.drawable.ic_chat_bubble),
                        contentDescription = null
                    )
                    GustoText(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.medium_padding),
                                vertical = 0.dp
                            )
                            .padding(
                                start = 0.dp,
                                top = dimensionResource(id = R.dimen.medium_padding),
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                        text = stringResource(id = R.string.end_break_early_reason_false_button),
                        style = WorkmateTypography.body,
                        textAlign = TextAlign.Center
                    )
                }
            )
        }

        // The button is enabled as soon as a tile is picked, and it shows loading once a manual
        // save has been made.
        FilledButton(
            modifier = Modifier.testTag("endBreakEarlyReasonSaveButton"),
            text = stringResource(id = R.string.break_premium_save_button),
            enabled = isEndBreakEarlyReasonMissed.value != null,
            loading = saveButtonClick.value,
            onClick = {
                isEndBreakEarlyReasonMissed.value?.let {
                    // The flag is set before the callback so the countdown loop sees it at its
                    // next check and stops ticking.
                    saveButtonClick.value = true
                    onSaveClick.invoke(it)
                }
            })

        // The string is formatted with the remaining seconds, so the text updates on every tick
        // until it shows 0.
        GustoText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    horizontal = dimensionResource(id = R.dimen.medium_padding),
                    vertical = 0.dp
                )
                .padding(
                    start = 0.dp,
                    top = dimensionResource(id = R.dimen.medium_padding),
                    end = 0.dp,
                    bottom = DRAWER_BOTTOM_PADDING
                ),
            text = stringResource(
                id = R.string.end_break_early_reason_timer_text,
                timeLeft.value.seconds
            ),
            style = withColor(WorkmateTypography.body, Neutral1200),
            textAlign = TextAlign.Center
        )
    }
}

// Selectable tile: clicking selects the given answer, the border highlights the current selection.
@Composable
private fun RowScope.selectionModifier(
        isEndBreakEarlyReasonMissed: MutableState<Boolean?>,
        endBreakEarlyReason: Boolean
): Modifier = Modifier
        .testTag("endBreakEarlyReasonTile-%s".format(endBreakEarlyReason))
        .clickable(onClick = { isEndBreakEarlyReasonMissed.value = endBreakEarlyReason })
        .weight(weight = 1f)
        .padding(
            start = 0.dp,
            top = 0.dp,
            end = dimensionResource(id = R.dimen.medium_padding),
            bottom = 0.dp
        )
        .shapeWithBorder(
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_round_corner_radius)),
            color = if (isEndBreakEarlyReasonMissed.value == endBreakEarlyReason) Brand800 else Neutral400,
            strokeWidth = if (isEndBreakEarlyReasonMissed.value == endBreakEarlyReason) BORDER_SELECTED else BORDER_UNSELECTED
        )
        .padding(
            horizontal = 0.dp,
            vertical = dimensionResource(id = R.dimen.medium_padding)
        )

/**
 * The preview passes a no-op save callback, so the countdown and tile selection can be viewed
 * without any save handling.
 */
@Preview(showBackground = true)
@Composable
fun DrawerEndBreakEarlyReasonPreview() {
    DrawerEndBreakEarlyReason({})
}

/**
 * This is the time in milliseconds, after the timer hits zero, before the true tile is selected.
 */
private const val DEFAULT_SELECT_DELAY = 25L

/**
 * This is the time in milliseconds, after the timer hits zero, before onSaveClick(true) runs. It
 * is 50 ms after the automatic selection.
 */
private const val DRAWER_DISMISS_DELAY = 75L

/**
 * This is the border stroke width for the tile matching the current answer.
 */
private val BORDER_SELECTED = 2.dp

/**
 * This is the border stroke width for any tile that does not match the current answer, including
 * both tiles while the answer is null.
 */
private val BORDER_UNSELECTED = 1.dp

/**
 * This spacing is used below the description text and below the tile row.
 */
private val TEXT_PADDING = 24.dp

/**
 * This is the bottom padding under the countdown text, which closes off the drawer.
 */
private val DRAWER_BOTTOM_PADDING = 48.dp
