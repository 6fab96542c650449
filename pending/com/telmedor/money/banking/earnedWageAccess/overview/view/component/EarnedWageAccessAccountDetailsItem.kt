package com.telmedor.money.banking.earnedWageAccess.overview.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.clickableIf
import com.telmedor.compose.modifiers.textLoading
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun EarnedWageAccessAccountDetailsItem(
    isLoading: Boolean,
    data: EWAAccountDetailsItemInfo,
) {
    // Alpha of the loading placeholder drawn over the value text.
    val textLoadingOpacity = 0.2f
    // While loading, or with no callback, the row ignores taps, and no ripple is drawn.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(neutral0)
            .clickableIf(
                isClickable = data.onItemClicked != null && !isLoading,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { data.onItemClicked?.invoke() }
            )
            .padding(all = mediumPadding()),
        verticalAlignment = Alignment.Top
    ) {
        // Remembered without a key, so only the first descStyle counts, and a later change in data
        // does not reset a revealed value.
        val descState = remember { mutableStateOf(data.descStyle) }
        Text(
            text = stringResource(id = data.title),
            style = workmateTypography.body.withColor(neutral1900)
        )
        // Takes all free width, pushing the value and caret to the end of the row.
        Spacer(Modifier.weight(1f))
        // Without a desc nothing is drawn here, whatever descStyle says.
        data.desc?.let { desc ->
            // A concealed value is replaced by a "show" label until tapped
            val desc = if (descState.value == EWAAccountItemDescStyle.CONCEALED) {
                stringResource(id = R.string.common_show)
            } else desc
            Text(
                text = desc,
                modifier = Modifier
                    .clickableIf(
                        isClickable = descState.value == EWAAccountItemDescStyle.CONCEALED,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // One-way, since the label is clickable only while concealed, so the value
                        // stays shown until this item leaves composition.
                        descState.value = EWAAccountItemDescStyle.REVEALED
                    }
                    .padding(start = 0.dp, top = 0.dp, end = smallPadding(), bottom = 0.dp)
                    .textLoading(isLoading, workmateTypography.body, textLoadingOpacity),
                style = workmateTypography.body.withColor(color = descState.value.textColor),
                textAlign = TextAlign.End
            )
        }
        // The caret is only decoration, and taps go through the row's onItemClicked.
        if (data.isNavigationItem) Image(
            painter = painterResource(id = R.drawable.ic_caret_round_right),
            contentDescription = null
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun EarnedWageAccessAccountDetailsItemPreview() {
    EarnedWageAccessAccountDetailsItem(
        isLoading = false,
        data = EWAAccountDetailsItemInfo(
            title = R.string.earned_wage_access_account_details_direct_deposit,
            desc = "$150 per paycheck",
            descStyle = EWAAccountItemDescStyle.REVEALED,
            isNavigationItem = true,
            onItemClicked = {}
        )
    )
}
