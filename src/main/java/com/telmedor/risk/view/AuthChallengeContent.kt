/*
 * Renders a full-screen authentication challenge with three stacked areas: a close button at the
 * top, a centred scrollable body, and an action area at the bottom. The body holds an image, a
 * title, a message and an optional caller slot. The action area shows a two-button row when the
 * caller supplies both a secondary label and a secondary callback, and a single filled button
 * otherwise. Private helpers turn string resource ids into a button style and accessory icons, and
 * any icon the caller passes wins over the mapped one. A separate summary card builds its lines
 * through operationInfoLineText, and the previews drive the main composable through each challenge
 * state.
 */
package com.telmedor.risk.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.AppTopBarButton
import com.telmedor.compose.GustoText
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.button.AdaptiveButtonRow
import com.telmedor.compose.button.ButtonRowButton
import com.telmedor.compose.button.ButtonRowButtonStyle
import com.telmedor.compose.button.ButtonRowDistribution
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.components.button.ButtonAccessoryIcon
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.risk.R

/**
 * Picks the trailing button style from the primary label's resource id: lock gives
 * PRIMARY_DESTRUCTIVE, change password gives PRIMARY, and any other id, including approve and
 * close, gives SECONDARY. Only the two-button row calls it, so the single-button path never uses
 * this mapping.
 */
private fun authChallengeTrailingRowStyle(primaryCTARes: Int): ButtonRowButtonStyle =
    when (primaryCTARes) {
        // Matching is on resource ids, not on text, so a different string resource falls through
        // to else even if its text reads the same.
        R.string.risk_auth_challenge_button_lock -> ButtonRowButtonStyle.PRIMARY_DESTRUCTIVE
        R.string.risk_auth_challenge_button_change_password -> ButtonRowButtonStyle.PRIMARY
        else -> ButtonRowButtonStyle.SECONDARY
    }

// Priority order for `secondaryLeadingStartIcon` override
private fun authChallengeLeadingStartIcon(
    secondaryCTARes: Int,
    overrideIcon: ActionIcons?,
): ActionIcons? =
    overrideIcon ?: when (secondaryCTARes) {
        // With no override, deny maps to CLOSE and dont_lock to LOCK_OPEN. Any other id, such as
        // better_luck in the blocked preview, yields null, and the leading button then gets no
        // accessory icon.
        R.string.risk_auth_challenge_button_deny -> ActionIcons.CLOSE
        R.string.risk_auth_challenge_button_dont_lock -> ActionIcons.LOCK_OPEN
        else -> null
    }

// Priority order for `primaryTrailingStartIcon` override
private fun authChallengeTrailingStartIcon(
    primaryCTARes: Int,
    overrideIcon: ActionIcons?,
): ActionIcons? =
    overrideIcon ?: when (primaryCTARes) {
        // With no override, lock maps to LOCK_CLOSED and approve to CHECK. Change password and
        // close yield null, so those buttons get no icon unless the caller passes
        // primaryTrailingStartIcon.
        R.string.risk_auth_challenge_button_lock -> ActionIcons.LOCK_CLOSED
        R.string.risk_auth_challenge_button_approve -> ActionIcons.CHECK
        else -> null
    }

/**
 * Defaults are resolved during composition: imageSize reads a dimension resource, and
 * primaryCTARes falls back to the close label. The secondary button appears only when
 * secondaryCTARes and onSecondaryCTA are both non-null; if just one of them is given, the
 * single-button layout is used and the other is ignored. primaryTrailingStartIcon,
 * secondaryLeadingStartIcon and buttonRowDistribution only take effect in the two-button layout.
 * isLoading disables the action buttons but does not affect the top close button.
 */
@Composable
fun AuthChallengeContent(
    @DrawableRes imageRes: Int = R.drawable.ic_hand_phone,
    imageSize: Dp = dimensionResource(R.dimen.risk_auth_challenge_icon_size),
    titleTopPadding: Dp = xLargePadding(),
    titleBottomPadding: Dp = smallPadding(),
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes primaryCTARes: Int = R.string.risk_auth_challenge_button_close,
    primaryTrailingStartIcon: ActionIcons? = null,
    secondaryLeadingStartIcon: ActionIcons? = null,
    @StringRes secondaryCTARes: Int? = null,
    buttonRowDistribution: ButtonRowDistribution? = null,
    /**
     * Slot rendered between message and buttons.
     */
    additionalContent: (@Composable ColumnScope.() -> Unit)? = null,
    isLoading: Boolean = false,
    onClose: () -> Unit,
    onPrimaryCTA: () -> Unit,
    onSecondaryCTA: (() -> Unit)? = null,
) {
    // The safeDrawing insets padding keeps every child clear of system bars and display cutouts.
    // Children are laid out top to bottom in this order: the close row, the weighted body, then
    // the action column.
    Column(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // End arrangement pins the close button to the top-end corner. The button sits outside the
        // scroll area, so it stays visible however long the body is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // onClose is wired directly, with no isLoading check, so the screen can still be
            // dismissed while an action is pending.
            AppTopBarButton(
                modifier = Modifier.padding(smallPadding()),
                tint = WorkbenchTheme.colors.primary,
                background = WorkbenchTheme.colors.surfaceVariant,
                onClick = onClose,
                icon = R.drawable.ic_toolbar_close_base,
                elevation = 0.dp,
            )
        }
        // weight(1f) gives this column all the height left after the close row and the action
        // column are measured, which keeps the buttons pinned to the bottom. verticalScroll then
        // lets long text scroll inside that space, and Center arrangement centres the content
        // vertically when it is shorter than the space.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = mediumPadding()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so screen readers rely on
            // the title and message that follow.
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.size(imageSize),
            )
            // The title's vertical spacing comes from parameters; for example, the approved
            // preview widens the top gap with xxLargePadding.
            GustoText(
                Modifier
                    .fillMaxWidth()
                    .padding(top = titleTopPadding, bottom = titleBottomPadding),
                titleRes,
                style =
                    workmateTypography.title.withColor(
                        WorkbenchTheme.colors.onSurface,
                    ),
                textAlign = TextAlign.Center,
            )
            // The message spans the full width and is centred, with a muted colour set apart from
            // the title.
            GustoText(
                Modifier.fillMaxWidth(),
                messageRes,
                style =
                    workmateTypography.body.withColor(
                        WorkbenchTheme.colors.onSurfaceVariant,
                    ),
                textAlign = TextAlign.Center,
            )
            // Passing this as the receiver hands the slot the ColumnScope, so its children can use
            // column modifiers and inherit the centred alignment. Because the slot sits inside the
            // scroll area, it scrolls together with the message.
            additionalContent?.invoke(this)
        }
        // spacedBy only adds gaps between siblings, and each branch below emits exactly one child,
        // so in practice only the vertical padding shapes this area.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = mediumPadding()),
            verticalArrangement = Arrangement.spacedBy(mediumPadding()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Checking both values lets Kotlin smart-cast them to non-null, so stringResource and
            // onClick receive non-null arguments.
            if (secondaryCTARes != null && onSecondaryCTA != null) {
                // The secondary action goes in the leading slot and the primary action in the
                // trailing slot. When no distribution is given, the row falls back to EQUAL.
                AdaptiveButtonRow(
                    modifier =
                        Modifier.padding(
                            horizontal = mediumPadding(),
                            vertical = 0.dp,
                        ),
                    leading =
                        ButtonRowButton(
                            text = stringResource(secondaryCTARes),
                            style = ButtonRowButtonStyle.SECONDARY,
                            accessoryIcon =
                                authChallengeLeadingStartIcon(
                                    secondaryCTARes = secondaryCTARes,
                                    overrideIcon = secondaryLeadingStartIcon,
                                )?.let { ButtonAccessoryIcon.Leading(it) },
                            enabled = !isLoading,
                            onClick = onSecondaryCTA,
                        ),
                    trailing =
                        ButtonRowButton(
                            text = stringResource(primaryCTARes),
                            style = authChallengeTrailingRowStyle(primaryCTARes),
                            accessoryIcon =
                                authChallengeTrailingStartIcon(
                                    primaryCTARes = primaryCTARes,
                                    overrideIcon = primaryTrailingStartIcon,
                                )?.let { ButtonAccessoryIcon.Leading(it) },
                            enabled = !isLoading,
                            onClick = onPrimaryCTA,
                        ),
                    distribution = buttonRowDistribution ?: ButtonRowDistribution.EQUAL,
                )
            } else {
                // The fallback shows only the primary label, as a full-width small-shape button.
                // The style mapping and the primary icon override do not apply here.
                FilledButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = mediumPadding(), vertical = 0.dp),
                    text = stringResource(primaryCTARes),
                    onClick = onPrimaryCTA,
                    enabled = !isLoading,
                    shape = WorkmateButtonShape.SMALL,
                )
            }
        }
    }
}

/**
 * The test tag below is attached to the card's outer column, so tests can check whether the card
 * was emitted at all.
 */
@VisibleForTesting
internal const val OPERATION_INFO_CARD_TEST_TAG = "operation_info_card"

/**
 * Compact summary block (user / device / location).
 *
 * Lines with null or empty values are omitted. The block itself is omitted entirely when all
 * fields are absent. Each populated line is rendered as a "Label value" pair with the label
 * in [FontWeight.Medium] weight.
 */
@VisibleForTesting
@Composable
internal fun OperationInfoCard(
    user: String?,
    device: String?,
    location: String?,
) {
    // isNullOrEmpty treats only null and "" as missing; whitespace such as " " still counts as a
    // detail and is rendered. For example, user = "a" with device and location null gives true,
    // and one line is shown.
    val hasAnyDetail = !user.isNullOrEmpty() || !device.isNullOrEmpty() || !location.isNullOrEmpty()
    // Returning before any layout means the composable emits nothing, so callers can pass all-null
    // data without checking it first.
    if (!hasAnyDetail) return

    // The padding is applied before the border, so the largePadding gap falls outside the drawn
    // outline and the border wraps only the inner content.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .testTag(OPERATION_INFO_CARD_TEST_TAG)
            .padding(vertical = largePadding())
            .border(
                width = hairlineWidth(),
                color = WorkbenchTheme.colors.outline,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // This spacer and the matching one at the end give equal space inside the border above and
        // below the lines.
        Spacer(Modifier.height(mediumPadding()))

        // xSmallPadding separates only the lines that are present; a skipped line adds no gap.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(xSmallPadding()),
            horizontalAlignment = Alignment.Start,
        ) {
            // Lines always appear in the fixed order user, device, location. Each one uses the
            // same muted body style and is limited to a single line.
            if (!user.isNullOrEmpty()) {
                GustoText(
                    text = operationInfoLineText(R.string.risk_auth_challenge_approval_user_label, user),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = mediumPadding()),
                    style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant),
                    maxLines = MAX_OPERATION_INFO_LINE,
                )
            }

            if (!device.isNullOrEmpty()) {
                GustoText(
                    text = operationInfoLineText(R.string.risk_auth_challenge_approval_device_label, device),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = mediumPadding()),
                    style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant),
                    maxLines = MAX_OPERATION_INFO_LINE,
                )
            }

            if (!location.isNullOrEmpty()) {
                GustoText(
                    text =
                        operationInfoLineText(
                            R.string.risk_auth_challenge_approval_location_label,
                            location,
                        ),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = mediumPadding()),
                    style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant),
                    maxLines = MAX_OPERATION_INFO_LINE,
                )
            }
        }

        Spacer(Modifier.height(mediumPadding()))
    }
}

/**
 * This function is composable because stringResource needs a composition to read the label. It
 * builds the label in medium weight, then a single space, then the value in the inherited weight.
 * For example, a label "Device" and a value "Tablet" give "Device Tablet", with only "Device" in
 * medium weight.
 */
@Composable
private fun operationInfoLineText(
    @StringRes labelRes: Int,
    value: String,
): AnnotatedString {
    val label = stringResource(labelRes)
    return buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
            append(label)
        }
        append(" ")
        append(value)
    }
}

/**
 * Every summary line is capped at one line, so a long value is cut rather than wrapping onto more
 * lines.
 */
private const val MAX_OPERATION_INFO_LINE = 1

/**
 * Each preview wraps the screen in the theme and a full-size Surface, because AuthChallengeContent
 * draws no background of its own.
 */
@UIModePreviews
@Composable
private fun AuthChallengeContentPendingPreview() {
    WorkbenchTheme(false) {
        Surface(color = WorkbenchTheme.colors.surface, modifier = Modifier.fillMaxSize()) {
            // Pending state: approve maps to SECONDARY with CHECK in the trailing slot, and deny
            // maps to the CLOSE icon in the leading slot.
            AuthChallengeContent(
                imageRes = R.drawable.ic_hand_phone,
                titleRes = R.string.risk_auth_challenge_title,
                messageRes = R.string.risk_auth_challenge_message,
                primaryCTARes = R.string.risk_auth_challenge_button_approve,
                primaryTrailingStartIcon = null,
                secondaryLeadingStartIcon = null,
                secondaryCTARes = R.string.risk_auth_challenge_button_deny,
                buttonRowDistribution = null,
                isLoading = false,
                onClose = {},
                onPrimaryCTA = {},
                onSecondaryCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun AuthChallengeContentLockPreview() {
    WorkbenchTheme(false) {
        Surface(color = WorkbenchTheme.colors.surface, modifier = Modifier.fillMaxSize()) {
            // Lock state: the trailing lock button becomes PRIMARY_DESTRUCTIVE with LOCK_CLOSED,
            // and the leading dont_lock button gets LOCK_OPEN.
            AuthChallengeContent(
                imageRes = R.drawable.ic_hand_phone,
                titleRes = R.string.risk_auth_challenge_lock_title,
                messageRes = R.string.risk_auth_challenge_lock_message,
                primaryCTARes = R.string.risk_auth_challenge_button_lock,
                primaryTrailingStartIcon = null,
                secondaryLeadingStartIcon = null,
                secondaryCTARes = R.string.risk_auth_challenge_button_dont_lock,
                buttonRowDistribution = null,
                isLoading = false,
                onClose = {},
                onPrimaryCTA = {},
                onSecondaryCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun AuthChallengeContentBlockedPreview() {
    WorkbenchTheme(false) {
        Surface(color = WorkbenchTheme.colors.surface, modifier = Modifier.fillMaxSize()) {
            // Blocked state: change password maps to PRIMARY with no icon, better_luck has no
            // mapped icon, and the image uses the larger size resource.
            AuthChallengeContent(
                imageRes = R.drawable.ic_hand_phone_lock,
                imageSize = dimensionResource(id = R.dimen.risk_auth_challenge_icon_size_110),
                titleRes = R.string.risk_auth_challenge_blocked_title,
                messageRes = R.string.risk_auth_challenge_blocked_message,
                primaryCTARes = R.string.risk_auth_challenge_button_change_password,
                primaryTrailingStartIcon = null,
                secondaryLeadingStartIcon = null,
                secondaryCTARes = R.string.risk_auth_challenge_button_better_luck,
                buttonRowDistribution = null,
                onClose = {},
                onPrimaryCTA = {},
                onSecondaryCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun AuthChallengeContentApprovedPreview() {
    WorkbenchTheme(false) {
        Surface(color = WorkbenchTheme.colors.surface, modifier = Modifier.fillMaxSize()) {
            // Approved state: no secondary label or callback is passed, so the single close button
            // is shown, and the title gets a wider top gap.
            AuthChallengeContent(
                imageRes = R.drawable.ic_thumbs_up,
                titleTopPadding = xxLargePadding(),
                titleRes = R.string.risk_auth_challenge_approved_title,
                messageRes = R.string.risk_auth_challenge_approved_message,
                primaryCTARes = R.string.risk_auth_challenge_button_close,
                buttonRowDistribution = null,
                onClose = {},
                onPrimaryCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun AuthChallengeContentAlreadyHandledPreview() {
    WorkbenchTheme(false) {
        Surface(color = WorkbenchTheme.colors.surface, modifier = Modifier.fillMaxSize()) {
            // Already-handled state: this also uses the single close button, with largePadding
            // above the title instead of the default.
            AuthChallengeContent(
                imageRes = R.drawable.ic_hand_key_gray,
                titleTopPadding = largePadding(),
                titleRes = R.string.risk_auth_challenge_already_handled_title,
                messageRes = R.string.risk_auth_challenge_already_handled_message,
                primaryCTARes = R.string.risk_auth_challenge_button_close,
                buttonRowDistribution = null,
                onClose = {},
                onPrimaryCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun AuthChallengeContentBackupMethodInProgressPreview() {
    WorkbenchTheme(false) {
        Surface(color = WorkbenchTheme.colors.surface, modifier = Modifier.fillMaxSize()) {
            // Backup-method-in-progress state: every default applies except the image and texts,
            // so the single close button is shown.
            AuthChallengeContent(
                imageRes = R.drawable.ic_hand_lock,
                titleRes = R.string.risk_auth_challenge_backup_method_in_progress_title,
                messageRes = R.string.risk_auth_challenge_backup_method_in_progress_message,
                primaryCTARes = R.string.risk_auth_challenge_button_close,
                buttonRowDistribution = null,
                onClose = {},
                onPrimaryCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun AuthChallengeContentExpiredPreview() {
    WorkbenchTheme(false) {
        Surface(color = WorkbenchTheme.colors.surface, modifier = Modifier.fillMaxSize()) {
            // Expired state: like the blocked preview it uses the larger image size, but since it
            // has no secondary action it falls back to one close button.
            AuthChallengeContent(
                imageRes = R.drawable.ic_hand_phone_error,
                imageSize = dimensionResource(id = R.dimen.risk_auth_challenge_icon_size_110),
                titleRes = R.string.risk_auth_challenge_expired_title,
                messageRes = R.string.risk_auth_challenge_expired_message,
                primaryCTARes = R.string.risk_auth_challenge_button_close,
                buttonRowDistribution = null,
                onClose = {},
                onPrimaryCTA = {},
            )
        }
    }
}
