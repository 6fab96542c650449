/*
 * Draws the round-up savings entry row on the dashboard, with content chosen by the savings status
 * and, when enabled, by the pause reason. RoundUpSavingsFeatureEntryCell picks a message and pill
 * styling for the status, then passes them to EntryCellLayout. EntryCellLayout draws a fixed
 * header, the message, an optional pill and a trailing caret. Statuses other than enabled,
 * disabled or eligible draw nothing. The caller supplies the month-to-date amount already
 * formatted, and the month name is read from the clock on each composition.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoText
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.Brand100
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Warning100
import com.telmedor.compose.theme.Warning500
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.banking.R
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

import java.util.Locale

import org.joda.time.DateTime

/**
 * Maps the status to one of three visible states: enabled and running, enabled but paused, or a
 * "new" promotion for disabled or eligible users. currentMonthRoundUpAmount is inserted as given,
 * so its formatting and currency are up to the caller.
 */
@Composable
fun RoundUpSavingsFeatureEntryCell(
    modifier: Modifier = Modifier,
    statusType: RoundUpSavingsStatusType?,
    pauseReason: RoundUpSavingsPausedType?,
    currentMonthRoundUpAmount: String
) {
    when (statusType) {

        // Null, unknown, ineligible and missing-prerequisite statuses emit no composable, so the
        // cell takes no space and the modifier is never applied.
        RoundUpSavingsStatusType.INELIGIBLE, null,
        RoundUpSavingsStatusType.UNKNOWN__,
        RoundUpSavingsStatusType.ELIGIBLE_BUT_MISSING_REQUIRED_ACCOUNTS,
        RoundUpSavingsStatusType.ELIGIBLE_BUT_MISSING_SAVINGS_GOAL,
        RoundUpSavingsStatusType.ELIGIBLE_BUT_MISSING_SPENDING_ACCOUNT -> {
        }

        RoundUpSavingsStatusType.ENABLED -> {
            // A null pause reason means round-ups are active. Any non-null reason switches to the
            // paused wording and the warning colours.
            when (pauseReason) {
                null -> {
                    // The subtitle gets the amount and the current month's short name in US
                    // English, for example "Mar". The name is taken from the device clock when
                    // this composes, so it only changes at month rollover if the cell recomposes.
                    EntryCellLayout(
                        message = CellMessage(
                            text = stringResource(
                                R.string.dashboard_rus_subtitle_enabled,
                                currentMonthRoundUpAmount,
                                DateTime.now().monthOfYear().getAsShortText(Locale.US)
                            ),
                            textColor = Neutral1900
                        ),
                        pill = CellPill(
                            stringResource(R.string.dashboard_rus_pill_enabled),
                            textColor = Neutral1900,
                            fillColor = Brand100,
                            borderColor = Brand800
                        ),
                        modifier = modifier
                    )
                }

                else -> {
                    EntryCellLayout(
                        message = CellMessage(
                            text = when (pauseReason) {
                                RoundUpSavingsPausedType.PAUSED_ON_ACCOUNT_BALANCE_BELOW_SAFEGUARD -> stringResource(
                                    R.string.dashboard_rus_subtitle_paused_safeguard
                                )
                                RoundUpSavingsPausedType.DESTINATION_ACCOUNT_NEEDS_UPDATE -> stringResource(
                                    R.string.dashboard_rus_subtitle_paused_destination
                                )
                                RoundUpSavingsPausedType.UNKNOWN__ -> stringResource(
                                    R.string.dashboard_rus_subtitle_paused_unknown
                                )
                            },
                            textColor = Neutral1900
                        ),
                        pill = CellPill(
                            text = stringResource(R.string.dashboard_rus_pill_paused),
                            textColor = Neutral1900,
                            fillColor = Warning100,
                            borderColor = Warning500
                        ),
                        modifier = modifier
                    )
                }
            }
        }

        // Disabled and eligible share the same call-to-action look: a brand-coloured message and a
        // filled brand pill with light text.
        RoundUpSavingsStatusType.DISABLED,
        RoundUpSavingsStatusType.ELIGIBLE -> {
            EntryCellLayout(
                message = CellMessage(
                    text = stringResource(R.string.dashboard_rus_subtitle_eligible),
                    textColor = Brand800
                ),
                pill = CellPill(
                    stringResource(R.string.dashboard_rus_pill_new),
                    textColor = Neutral0,
                    fillColor = Brand800,
                    borderColor = Brand800
                ),
                modifier = modifier
            )
        }
    }
}

/**
 * All three visible states use this same layout and differ only in the strings and colours passed
 * through message and pill.
 */
@Composable
private fun EntryCellLayout(
    modifier: Modifier,
    pill: CellPill?,
    message: CellMessage
) {
    // The test tags on this root and its children let UI tests find each part without matching on
    // text.
    Row(
        modifier = modifier
            .padding(mediumPadding())
            .testTag("entry_cell_root"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 gives the text column all the leftover width, which keeps the pill and caret
        // pinned to the end of the row even when the message is long.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header string is the same for every state; only the line below it varies.
            GustoText(
                modifier = Modifier.testTag("entry_cell_header"),
                text = stringResource(R.string.rus_detail_status_header),
                style = WorkmateTypography.small.withColor(Neutral1400)
            )
            GustoText(
                modifier = Modifier.testTag("entry_cell_message"),
                text = message.text,
                style = WorkmateTypography.body.withColor(message.textColor)
            )
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(start = smallPadding())
        ) {
            // When pill is null, neither the pill nor its spacer is emitted, so the caret follows
            // the start padding directly.
            pill?.let {
                // The clip and the border both use CircleShape, so the background fill and the
                // hairline outline share one rounded outline.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(it.fillColor)
                        .border(BorderStroke(hairlineWidth(), it.borderColor), CircleShape)
                        .testTag("entry_cell_pill")

                ) {
                    GustoText(
                        modifier = Modifier
                            .padding(horizontal = smallPadding(), vertical = xxxSmallPadding())
                            .testTag("entry_cell_pill_text"),
                        text = it.text,
                        style = WorkmateTypography.androidTypography.caption.withColor(it.textColor)
                    )
                }
                Spacer(Modifier.width(xSmallPadding()))
            }
            // The caret is decorative, so it has no content description. Its top padding matches
            // the vertical padding used inside the pill text.
            Image(
                modifier = Modifier.padding(top = xxxSmallPadding()),
                painter = painterResource(R.drawable.ic_caret_round_right),
                contentDescription = null
            )
        }
    }
}
