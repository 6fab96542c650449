/*
 * Renders a clickable card that shows progress toward a qualifying deposit target. It has a
 * heading with the target amount and window, an animated progress bar, a line with the remaining
 * and target amounts, and an action row ending in a caret. The whole Surface takes the click, but
 * one shared interaction source makes only the action row draw the ripple. Progress is recomputed
 * from the two amounts on each recomposition and animated toward that value from zero.
 */
package com.telmedor.money.banking.premium.view.hub

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import kotlin.math.min

/**
 * Both amounts are formatted with currencyUSDString(true), and qualifyingDepositWindow is used
 * only as a format argument in the heading string.
 */
@Composable
fun AmountRequiredToQualifyCard(
    modifier: Modifier = Modifier,
    style: SurfaceCardStyle = SurfaceCardStyleDefaults(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    amountRemainingUntilQualifiedDeposit: Double,
    qualifyingDepositAmount: Double,
    qualifyingDepositWindow: Int,
    onClick: () -> Unit
) {
    // The label is passed to clickable as the action description for accessibility services.
    val clickLabel = stringResource(R.string.premium_required_to_qualify_card_edit_click_label)

    // Indication is null here, so the Surface draws no press feedback of its own. Presses anywhere
    // on the card still reach interactionSource, which the bottom Row reads to ripple only that
    // row.
    Surface(
        modifier = modifier.clickable(interactionSource, null, onClickLabel = clickLabel, onClick = onClick),
        shape = style.shape,
        color = style.color,
        border = style.border,
        shadowElevation = style.elevation
    ) {
        // The Animatable is remembered, so it keeps its position across recompositions and starts
        // at 0, making the first display fill from empty.
        val progress = remember { Animatable(initialValue = 0f) }
        // The fraction completed is (target - remaining) / target, so a target of 33.33 with 11.11
        // remaining gives 22.22 / 33.33 ≈ 0.667. A target of zero or below yields 0 instead of
        // dividing by it.
        val value = if (qualifyingDepositAmount > 0.0) {
            ((qualifyingDepositAmount - amountRemainingUntilQualifiedDeposit) / qualifyingDepositAmount).toFloat()
        } else 0f

        // Keying on value restarts the effect whenever the fraction changes, and animateTo
        // continues from the bar's current position.
        LaunchedEffect(value) {
            // The upper clamp means a remaining amount below zero shows a full bar, for example
            // -10 of 30 gives 1.33, which is shown as 1.
            progress.animateTo(targetValue = min(value, 1f))
        }

        val action = stringResource(R.string.premium_required_to_qualify_card_edit_action_text)
        val amount = amountRemainingUntilQualifiedDeposit.currencyUSDString(true)
        val target = qualifyingDepositAmount.currencyUSDString(true)

        Column {
            Column(
                modifier = Modifier.padding(mediumPadding()),
                verticalArrangement = Arrangement.spacedBy(smallPadding())
            ) {
                Text(
                    text = stringResource(
                        R.string.premium_required_to_qualify_info_format,
                        target,
                        qualifyingDepositWindow
                    ),
                    style = workmateTypography.subhead.withColor(neutral1400)
                )

                // Reading progress.value during composition makes each animation frame recompose
                // the indicator.
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    progress = progress.value,
                    color = brand800,
                    backgroundColor = neutral300,
                    strokeCap = StrokeCap.Round
                )

                Text(
                    text = stringResource(
                        R.string.premium_required_to_qualify_amounts_format,
                        amount,
                        target
                    ),
                    style = workmateTypography.smallMedium.withColor(neutral1400)
                )
            }

            HorizontalDivider(color = neutral300)

            // This row shows the ripple for clicks handled by the Surface, because it shares that
            // interactionSource.
            Row(
                modifier = Modifier
                    .indication(interactionSource, ripple())
                    .padding(mediumPadding()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes the text take the free width, which pushes the caret to the
                // row's end.
                Text(
                    modifier = Modifier.weight(1f),
                    text = action,
                    style = workmateTypography.subhead.withColor(brand800),
                    fontWeight = FontWeight.Bold
                )
                // The caret has no content description, so accessibility relies on the click label
                // set above.
                Image(
                    painter = painterResource(R.drawable.ic_caret_round_right),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Wraps the card in GustoTheme so themed styles resolve, and uses a no-op onClick.
 */
@Preview
@Composable
private fun AmountRequiredToQualifyCardPreview() {
    GustoTheme {
        AmountRequiredToQualifyCard(
            amountRemainingUntilQualifiedDeposit = 11.11,
            qualifyingDepositAmount = 33.33,
            qualifyingDepositWindow = 30,
            onClick = {}
        )
    }
}
