/*
 * Draws a tappable detail item showing the destination account: a header title, then a row with
 * the account nickname and an edit label. The whole column is the click target, and tapping it
 * calls onClick. While isLoadingDestination is true, the nickname is shown inside a
 * SkeletonCrossfade. Two previews render the loading and loaded states in light and dark themes.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
internal fun SavingDestinationDetailItem(
    modifier: Modifier = Modifier,
    isLoadingDestination: Boolean,
    accountNickname: String,
    onClick: () -> Unit
) {
    // The interaction source is remembered so it survives recomposition. It is paired with
    // indication = null below, so a press shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Gives accessibility services a label for the tap action, since the column has no button
    // role.
    val clickLabel = stringResource(R.string.rus_destination_detail_click_label)
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = clickLabel,
                onClick = { onClick() }
            )
            .padding(horizontal = 0.dp, vertical = largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DetailItemTitle(
            titleRes = R.string.rus_review_destination_header
        )
        Row(
            modifier = Modifier
                .padding(
                    top = xxSmallPadding()
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The nickname is the content of the crossfade, and isLoadingDestination decides
            // whether that content is the one in view.
            SkeletonCrossfade(isLoading = isLoadingDestination) {
                DetailItemDescription(
                    description = accountNickname
                )
            }
            // Weight 1 takes all the width the two texts leave free, which pushes the edit label
            // to the row's end edge.
            Spacer(modifier = Modifier.weight(1F))
            GustoText(
                text = annotatedStringResource(
                    id = R.string.rus_destination_detail_edit
                ),
            )
        }
    }
}

/**
 * This preview and the next one pass the same nickname and differ only in the loading flag.
 */
@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun SavingDestinationDetailItemLoadingPreview() {
    GustoTheme {
        SavingDestinationDetailItem(
            isLoadingDestination = true,
            accountNickname = "My savings",
            onClick = {}
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun SavingDestinationDetailItemLoadedPreview() {
    GustoTheme {
        SavingDestinationDetailItem(
            isLoadingDestination = false,
            accountNickname = "My savings",
            onClick = {}
        )
    }
}
