/*
 * Builds the two percentage-entry cards for splitting a paycheck between a spending account and an
 * external bank. Each public card stacks an account header over a shared pill-shaped percent field
 * inside a common bordered card. The cards hold no state: the caller owns the text, focus and
 * error flags, and gets edits and focus changes back through callbacks. The field strips
 * non-digits before it reports an edit, and it draws its border and error row from the flags the
 * caller passes back in.
 */
package com.telmedor.money.banking.directDeposit.view.v2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1800
import com.telmedor.compose.theme.neutral300
import com.telmedor.money.banking.R
import com.telmedor.money.banking.directDeposit.view.v2.screens.ExternalAccountInfo

/**
 * Test tag for the spending-account percent field, so UI tests can find it by a stable tag rather
 * than by its text.
 */
const val TAG_GUSTO_PERCENT_FIELD = "gusto_percentage_text_field"

/**
 * Test tag for the external-account percent field, kept distinct from the spending-account tag so
 * tests can address each field separately.
 */
const val TAG_EXTERNAL_PERCENT_FIELD = "external_percentage_text_field"

/**
 * Card for the spending account; it is controlled, so `inputText`, `hasError` and `isFocused` must
 * be updated by the caller from the callbacks, or the field will not change on screen.
 */
@Composable
fun GustoSpendingInputCard(
    last4: String?,
    inputText: String,
    hasError: Boolean,
    isFocused: Boolean,
    showNudge: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The card-level tag sits on the outer card, while the percent field gets its own tag, so
    // tests can target either one.
    InputCard(modifier = modifier.testTag("gusto_spending_account_card")) {

        AccountHeaderRow(
            iconRes = R.drawable.illo_debit_card_horizontal,
            primaryText = stringResource(R.string.review_paycheck_plan_gusto_account_name),
            secondaryText = if (last4 != null) {
                stringResource(R.string.customize_amounts_gusto_subtitle_with_last_four, last4)
            } else {
                stringResource(R.string.review_paycheck_plan_up_to_two_days_early)
            },
        )
        // Edits and focus changes pass straight through to the caller's callbacks; the card adds
        // only spacing above the field.
        PercentageInputField(
            value = inputText,
            hasError = hasError,
            isFocused = isFocused,
            onValueChange = onValueChange,
            onFocusChange = onFocusChange,
            testTag = TAG_GUSTO_PERCENT_FIELD,
            modifier = Modifier.padding(top = SpacingToken.Base.S400.value),
        )
        // Warning nudge surfaces only when the caller asks for it
        // via `showNudge`; it does not depend on `isFocused`.
        if (showNudge) {
            ZeroGustoNudge(modifier = Modifier.padding(top = SpacingToken.Base.S200.value))
        }
    }
}

/**
 * Card for a linked external account; it has the same controlled-input contract as the spending
 * card but has no nudge.
 */
@Composable
fun ExternalBankInputCard(
    account: ExternalAccountInfo,
    inputText: String,
    hasError: Boolean,
    isFocused: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Card-level test tag for the external account, separate from the tag on its percent field.
    InputCard(modifier = modifier.testTag("external_account_card")) {
        AccountHeaderRow(
            iconRes = R.drawable.illo_bank,
            primaryText = account.nickname,
            secondaryText = account.last4?.let {
                stringResource(R.string.customize_amounts_external_last_four, it)
            },
        )
        PercentageInputField(
            value = inputText,
            hasError = hasError,
            isFocused = isFocused,
            onValueChange = onValueChange,
            onFocusChange = onFocusChange,
            testTag = TAG_EXTERNAL_PERCENT_FIELD,
            modifier = Modifier.padding(top = SpacingToken.Base.S400.value),
        )
    }
}

/** Common card wrapper with rounded border and inner padding. */
@Composable
private fun InputCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // One shape instance serves the clip and the border, so the background and the outline share
    // the same corners.
    val cardShape = RoundedCornerShape(
        dimensionResource(R.dimen.paycheck_confirmation_card_corner_radius),
    )
    // Modifier order matters: clip comes first so the background is cut to the rounded shape, the
    // border is then drawn on top, and the trailing padding is inner spacing for the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(neutral0)
            .border(
                width = dimensionResource(R.dimen.paycheck_confirmation_card_border_width),
                color = neutral300,
                shape = cardShape,
            )
            .padding(SpacingToken.Base.S400.value),
    ) {
        // The content lambda runs inside this Column, so the children passed by each card stack
        // vertically in call order.
        content()
    }
}

/**
 * Pill-shaped text field with a trailing percent suffix and an optional error row below it; it
 * shows whatever `value` it is given.
 */
@Composable
private fun PercentageInputField(
    value: String,
    hasError: Boolean,
    isFocused: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    // Border color priority: error (red) > focus (brand) > default (gray)
    val borderColor = when {
        // Error wins even while the field is focused: with hasError true and isFocused true, the
        // border is error800.
        hasError -> error800
        isFocused -> brand800
        else -> neutral300
    }

    // This corner radius is separate from the card's radius, so the pill and the card can round
    // differently.
    val pillShape = RoundedCornerShape(
        dimensionResource(R.dimen.paycheck_confirmation_pill_corner_radius),
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Border width matches the card's border, and only the color changes with state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(pillShape)
                .background(neutral0)
                .border(
                    width = dimensionResource(R.dimen.paycheck_confirmation_card_border_width),
                    color = borderColor,
                    shape = pillShape,
                )
                .padding(
                    horizontal = SpacingToken.Base.S400.value,
                    vertical = SpacingToken.Base.S200.value,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text area all remaining width, which keeps the percent suffix
            // pinned to the right end of the pill.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // The placeholder and the text field share the Box's top-start corner and overlap,
                // so the hint sits exactly where typed text will appear.
                if (value.isEmpty()) {
                    // Visual placeholder, hidden as soon as
                    // the user begins typing.
                    Text(
                        text = stringResource(R.string.customize_amounts_percent_of_paycheck_label),
                        color = neutral1200,
                        style = Typeface.size100,
                    )
                }
                // Char.isDigit accepts any Unicode decimal digit, not only 0–9; pasting "12a%"
                // reports "12", and no length or range limit is applied here.
                BasicTextField(
                    value = value,
                    onValueChange = { newValue ->
                        // Strict numeric-only filter enforced
                        // here; anything non-digit
                        // is silently dropped before
                        // `onValueChange` fires.
                        onValueChange(newValue.filter { ch -> ch.isDigit() })
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(testTag)
                        .onFocusChanged { focusState -> onFocusChange(focusState.isFocused) },
                    textStyle = LocalTextStyle.current.merge(Typeface.size100).copy(color = neutral1800),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
            // Fixed gap between the typed number and the suffix text.
            HorizontalSpacer(SpacingToken.Base.S200)
            Text(
                text = stringResource(R.string.customize_amounts_percent_suffix),
                color = neutral1800,
                style = Typeface.size100,
            )
        }

        // Per-field red error row, shown only when `hasError` is set.
        if (hasError) {
            // The top padding separates the error row from the pill; because the row is only
            // composed when hasError is set, the layout grows when an error appears.
            Row(
                modifier = Modifier.padding(top = SpacingToken.Base.S100.value),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    icon = Icons.CIRCLE_INFO,
                    modifier = Modifier
                        .size(
                            dimensionResource(R.dimen.paycheck_confirmation_overflow_error_icon_size),
                        ),
                    tint = error800,
                )
                // The same sum-error message appears under whichever field the caller flags, so
                // flagging both fields shows it twice.
                Text(
                    text = stringResource(R.string.customize_amounts_percentage_sum_error),
                    modifier = Modifier.padding(start = SpacingToken.Base.S100.value),
                    color = error800,
                    style = Typeface.size50,
                )
            }
        }
    }
}

/**
 * Informational row shown under the spending card when the caller sets `showNudge`.
 */
@Composable
private fun ZeroGustoNudge(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is tinted brand rather than error, marking this as a warning and not a blocking
        // error; its top padding moves it down within its fixed size to line up with the first
        // line of text.
        Icon(
            icon = Icons.CIRCLE_INFO,
            modifier = Modifier
                .size(dimensionResource(R.dimen.paycheck_confirmation_nudge_icon_size))
                .padding(top = SpacingToken.Base.S50.value),
            tint = brand800,
        )
        // Start padding spaces the message from the icon, and it uses a smaller type size than the
        // field's own text.
        Text(
            text = stringResource(R.string.customize_amounts_zero_gusto_warning),
            modifier = Modifier.padding(start = SpacingToken.Base.S200.value),
            color = neutral1800,
            style = Typeface.size75,
        )
    }
}
