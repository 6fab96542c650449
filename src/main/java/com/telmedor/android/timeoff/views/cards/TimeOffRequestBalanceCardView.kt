/*
 * Renders an expandable balance card for a time-off request: a chevron toggle sits beside a column
 * that shows the available hours, with a hidden section listing the current balance and other
 * requested hours. One local boolean state drives both the visibility of the expanded section and
 * the rotation of the chevron. The chevron box and the available-hours row each flip that state
 * through the same click logic. Toggling works only when availableHours is non-null and
 * isUnlimited is false; otherwise the card keeps its initial state. Three previews render the
 * closed, open and unlimited cases.
 */
package com.telmedor.android.timeoff.views.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmedor.android.timeoff.R
import com.telmedor.compose.GustoText
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral600
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.robots.testTag
import kotlinx.coroutines.launch

/**
 * Callers pass raw hour values, and all visible text comes from string resources that also format
 * the numbers. isOpen only seeds the initial state, so after the first composition the card owns
 * its own open state.
 */
@Composable
fun TimeOffRequestBalanceCard(
        isOpen: Boolean = false,
        isUnlimited: Boolean,
        availableHours: Double? = null,
        balanceHours: Double,
        requestedHours: Double
) {
    // This scope is tied to the composable's lifetime. The click handlers launch the rotation here
    // because animateTo is a suspend function and clickable lambdas are not coroutines.
    val scope = rememberCoroutineScope()
    // remember has no key, so the caller's later changes to isOpen are ignored after the first
    // composition; only taps change cardOpen.
    val cardOpen = remember { mutableStateOf(isOpen) }
    // The angle starts at -180 for an initially open card, so its chevron is already flipped and
    // matches the target the click handlers animate to; 0 means closed.
    val angle = remember { Animatable(initialValue = if (cardOpen.value) -180f else 0f) }

    Row() {
        // This box holds the chevron. rotate wraps the padded, backgrounded box, so the whole box
        // turns with the icon, and its padding switches between the two dimension resources
        // depending on cardOpen.
        Box(
                modifier =
                        Modifier.testTag(TimeOffRequestBalanceCardTestTags.TOGGLE_ICON)
                                .clickable {
                                    // Taps do nothing when availableHours is null or the policy is
                                    // unlimited. For example, in the unlimited preview (null
                                    // hours, unlimited) the card cannot open.
                                    availableHours?.let {
                                        if (!isUnlimited) {
                                            // The state flips before the coroutine starts, so the
                                            // target below reads the new value: opening animates
                                            // to -180 and closing animates back to 0.
                                            cardOpen.value = !cardOpen.value
                                            scope.launch {
                                                // Animatable runs one animation at a time. A second
                                                // tap within the 300 ms tween interrupts the running
                                                // animation, and the chevron turns toward the new
                                                // target from its current angle.
                                                angle.animateTo(
                                                        targetValue =
                                                                if (cardOpen.value) {
                                                                    -180f
                                                                } else {
                                                                    0f
                                                                },
                                                        animationSpec = tween(300)
                                                )
                                            }
                                        }
                                    }
                                }
                                .rotate(angle.value)
                                .background(Neutral0)
                                .padding(
                                        vertical =
                                                if (cardOpen.value) {
                                                    // When open, the box gets a small vertical padding,
                                                    // and the open-height resource is then added to the
                                                    // top only.
                                                    xSmallPadding()
                                                } else {
                                                    // When closed, the closed-height resource pads the
                                                    // top and bottom equally, and the second padding
                                                    // adds nothing.
                                                    dimensionResource(
                                                            R.dimen.close_balance_card_height
                                                    )
                                                }
                                )
                                .padding(
                                        top =
                                                if (cardOpen.value) {
                                                    dimensionResource(
                                                            R.dimen.open_balance_card_height
                                                    )
                                                } else {
                                                    0.dp
                                                }
                                )
        ) {
            // The icon is decorative (null contentDescription); the enclosing box handles the
            // clicks.
            Iconography.CHEVRON_DOWN.Icon(
                    modifier = Modifier.padding(horizontal = smallPadding()),
                    contentDescription = null,
                    tint =
                            if (availableHours == null || isUnlimited) {
                                // The chevron is dimmed exactly when toggling is disabled, which
                                // is the complement of the condition the click handlers check.
                                Neutral600
                            } else {
                                Neutral1400
                            }
            )
        }

        Column() {
            // The available-hours row is a second tap target that repeats the chevron's click
            // logic, so tapping either place toggles the same state and animation. A change to one
            // handler needs the same change in the other.
            Box(
                    modifier =
                            Modifier.testTag(TimeOffRequestBalanceCardTestTags.AVAILABLE_HOURS)
                                    .background(Neutral0)
                                    .fillMaxWidth()
                                    .clickable {
                                        availableHours?.let {
                                            if (!isUnlimited) {
                                                cardOpen.value = !cardOpen.value
                                                scope.launch {
                                                    angle.animateTo(
                                                            targetValue =
                                                                    if (cardOpen.value) {
                                                                        -180f
                                                                    } else {
                                                                        0f
                                                                    },
                                                            animationSpec = tween(300)
                                                    )
                                                }
                                            }
                                        }
                                    }
            ) {
                Row(
                        modifier =
                                Modifier.padding(vertical = mediumPadding())
                                        .padding(end = mediumPadding())
                ) {
                    // The label is dimmed only when hours are missing on a limited policy. An
                    // unlimited policy keeps the darker color even though its hours are null.
                    GustoText(
                            text = stringResource(R.string.policy_details_available_hours_label),
                            style =
                                    WorkmateTypography.androidTypography.body1.copy(
                                            color =
                                                    if (availableHours == null && isUnlimited == false
                                                    ) {
                                                        Neutral600
                                                    } else {
                                                        Neutral1900
                                                    },
                                            fontSize = 16.sp,
                                            lineHeight = 21.sp
                                    )
                    )
                    // A value is shown only when there is something to show: the unlimited text or
                    // a number. With null hours on a limited policy, the row shows only the label.
                    if (availableHours != null || isUnlimited) {
                        // The weighted spacer takes the remaining width of the row, which pushes
                        // the value text to the end.
                        Spacer(modifier = Modifier.weight(1f))
                        GustoText(
                                text =
                                        if (isUnlimited) {
                                            stringResource(R.string.policy_details_unlimited_label)
                                        } else {
                                            // Because isUnlimited is false in this branch, the
                                            // guard above means availableHours is non-null here;
                                            // the elvis only satisfies the nullable type. For
                                            // example, the previews pass 40.0 straight to the
                                            // resource.
                                            stringResource(
                                                    R.string.time_off_request_hours,
                                                    availableHours ?: 0.0
                                            )
                                        },
                                style =
                                        WorkmateTypography.androidTypography.body1.copy(
                                                Neutral1900,
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.Medium,
                                                lineHeight = 21.sp
                                        ),
                                textAlign = TextAlign.End
                        )
                    }
                }
            }

            // The expanded section appears and disappears with cardOpen. AnimatedVisibility
            // removes its content once the exit animation ends, so the OPEN_TOGGLE tag is in the
            // tree only while the section is shown or animating.
            AnimatedVisibility(visible = cardOpen.value, modifier = Modifier.background(Neutral0)) {
                Column(
                        modifier =
                                Modifier.padding(vertical = smallPadding())
                                        .testTag(TimeOffRequestBalanceCardTestTags.OPEN_TOGGLE),
                        verticalArrangement = Arrangement.spacedBy(smallPadding())
                ) {
                    Row(modifier = Modifier.padding(end = mediumPadding())) {
                        GustoText(
                                text = stringResource(R.string.time_off_current_balance_label),
                                style =
                                        WorkmateTypography.androidTypography.body1.copy(
                                                color = Neutral1400,
                                                fontSize = 16.sp,
                                                lineHeight = 21.sp
                                        )
                        )
                        // weight(1f) gives the value all the width left after the label, and
                        // TextAlign.End right-aligns the text within it. In the open preview,
                        // balanceHours 20.0 fills this slot.
                        GustoText(
                                modifier = Modifier.weight(1f),
                                text =
                                        stringResource(
                                                R.string.time_off_request_hours,
                                                ((balanceHours))
                                        ),
                                style =
                                        WorkmateTypography.androidTypography.body1.copy(
                                                Neutral1900,
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.Medium,
                                                lineHeight = 21.sp
                                        ),
                                textAlign = TextAlign.End
                        )
                    }
                    // This row uses the same label-and-value layout but formats requestedHours
                    // through its own string resource (10.0 in the previews).
                    Row(modifier = Modifier.padding(end = mediumPadding())) {
                        GustoText(
                                text = stringResource(R.string.time_off_request_other_requested_hours),
                                style =
                                        WorkmateTypography.androidTypography.body1.copy(
                                                color = Neutral1400,
                                                fontSize = 16.sp,
                                                lineHeight = 21.sp
                                        )
                        )
                        GustoText(
                                modifier = Modifier.weight(1f),
                                text =
                                        stringResource(
                                                R.string.time_off_request_other_requested_hours_number,
                                                requestedHours
                                        ),
                                style =
                                        WorkmateTypography.androidTypography.body1.copy(
                                                Neutral1900,
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.Medium,
                                                lineHeight = 21.sp
                                        ),
                                textAlign = TextAlign.End
                        )
                    }
                }
            }
        }
    }
}

/**
 * Closed limited card with 40.0 available hours. The chevron has the dark tint and responds to
 * taps, and the expanded rows stay hidden until a tap.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun TimeOffRequestBalanceCardPreview() {
    TimeOffRequestBalanceCard(
            isOpen = false,
            isUnlimited = false,
            availableHours = 40.0,
            balanceHours = 20.0,
            requestedHours = 10.0
    )
}

/**
 * Same values, but starting open: the angle starts at -180 and the balance and requested rows are
 * visible immediately.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun TimeOffRequestBalanceCardOpenPreview() {
    TimeOffRequestBalanceCard(
            isOpen = true,
            isUnlimited = false,
            availableHours = 40.0,
            balanceHours = 20.0,
            requestedHours = 10.0
    )
}

/**
 * Unlimited case: the chevron is dimmed, taps do nothing, and the value shows the unlimited label.
 * The zero balance and requested values never appear, because the card starts closed and cannot be
 * opened.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun TimeOffRequestBalanceCardUnlimitedPreview() {
    TimeOffRequestBalanceCard(
            isOpen = false,
            isUnlimited = true,
            availableHours = null,
            balanceHours = 0.0,
            requestedHours = 0.0
    )
}
