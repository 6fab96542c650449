/*
 * Renders a titled card on the savings overview whose only button starts the Plaid flow with the
 * given link token. OverviewToDo gets a navigation handler from featureNavigator(). It then lays
 * out a heading and a bordered surface that holds an icon-and-text row, a divider and a filled
 * button. The click handler is remembered against the handler and the token, and it does nothing
 * when no handler is available.
 */
package com.telmedor.money.savings.overview.view.sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.overview.view.SavingsNavigationHandler
import com.telmedor.money.savings.overview.view.featureNavigator

/**
 * The linkToken is passed unchanged to launchPlaidFlow, and this composable never checks it.
 */
@Composable
fun OverviewToDo(linkToken: String) {
    // The handler is nullable, so the card still renders when featureNavigator() returns null; the
    // button then stays enabled, but clicking it has no effect.
    val featureNavigator: SavingsNavigationHandler? = featureNavigator()

    Column {
        // The section heading sits outside the card with vertical medium padding; its style is
        // body1 resized to 16sp with a 21sp line height, then coloured and made bold.
        GustoText(
            modifier = Modifier.padding(vertical = mediumPadding()),
            text = stringResource(R.string.savings_overview_todo_title),
            style = withColor(
                    workmateTypography.androidTypography.body1.copy(
                        fontSize = 16.sp,
                        lineHeight = 21.sp
                    ), neutral1400
                ).bold()
        )
        // Corner radius and elevation come from dimension resources and the border is a hairline,
        // so editing those resources restyles the card without changing this code.
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
            color = neutral0,
            border = BorderStroke(hairlineWidth(), neutral400),
            elevation = dimensionResource(R.dimen.card_elevation)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The null content description marks the icon as decorative, so screen readers
                    // read only the texts beside it.
                    Image(
                        painter = painterResource(R.drawable.ic_currency_exchange),
                        contentDescription = null,
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.savings_overview_todo_icon_width))
                            .height(dimensionResource(R.dimen.savings_overview_todo_icon_height))
                            .align(Alignment.CenterVertically)
                    )
                    // weight(1f) gives the text column all the width left after the fixed-size
                    // icon, so long descriptions wrap instead of pushing the icon aside.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = mediumPadding())
                    ) {
                        GustoText(
                            text = stringResource(R.string.plaid_verify_cta_title),
                            style = withColor(workmateTypography.body, neutral1900).bold()
                        )
                        GustoText(
                            modifier = Modifier
                                .padding(top = smallPadding()),
                            text = stringResource(R.string.plaid_verify_cta_description),
                            style = withColor(workmateTypography.body, neutral1900)
                        )
                    }
                }
                // The divider separates the explanatory row from the button, and its top padding
                // adds space below the row's own padding.
                Divider(
                    modifier = Modifier
                        .padding(top= mediumPadding()),
                    color = neutral300
                )
                // The lambda is remembered with the handler and the token as keys. It keeps one
                // instance across recompositions and is rebuilt when either key changes, so the
                // lambda never holds an old token.
                val onClick: (() -> Unit) = remember(featureNavigator, linkToken) {
                    {
                        // The safe call skips the launch when no handler exists; the second
                        // argument, true, is passed as it stands.
                        featureNavigator?.let {
                            it.launchPlaidFlow(linkToken, true)
                        }
                    }
                }
                // The button is always enabled, so whether a click does anything depends only on
                // the handler being non-null.
                FilledButton(
                    textRes = R.string.plaid_verify_cta_action,
                    enabled = true,
                    onClick = onClick
                )
            }
        }
    }
}
