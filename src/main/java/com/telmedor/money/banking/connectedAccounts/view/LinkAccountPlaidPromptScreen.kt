/*
 * Shows a prompt to link an account, with scrolling content above a pinned button. When the screen
 * is first launched it reports the appearance and asks the view model to fetch account data. The
 * pinned button reads the Plaid link token from the view model's connectedAccountsInfo state and
 * passes it to onLetsDoItTapped. Navigation is left to the caller through two callbacks. Each tap
 * first sends its tracking event and then invokes the matching callback.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModel

/**
 * The caller supplies the view model that holds the token, a tracker for appear and tap events,
 * and the two callbacks that decide what happens after each tap.
 */
@Composable
fun LinkAccountPlaidPromptScreen(
    modifier: Modifier = Modifier,
    connectedAccountsViewModel: ConnectedAccountsViewModel,
    eventTracking: LinkAccountPlaidPromptScreenEvents,
    onLimitsTapped: () -> Unit,
    onLetsDoItTapped: (plaidLinkToken: String?) -> Unit,
) {
    // Tracking runs before the fetch. This block is the only place the screen asks the view model
    // for data; the button below only reads connectedAccountsInfo.
    LaunchedOnce {
        eventTracking.onAppear()
        connectedAccountsViewModel.fetchAccountData()
    }

    ScrollingColumnWithBottomIndicator(
        modifier = modifier
            .fillMaxWidth()
            .background(color = neutral0),
        pinnedContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(mediumPadding()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Reading the collected value here makes this pinned Column recompose whenever
                // connectedAccountsInfo changes, so the click lambda always captures the latest
                // token. The token is null when the info itself is null or holds no token.
                // Collection follows the lifecycle and pauses while the screen is below STARTED.
                val plaidLinkToken =
                    connectedAccountsViewModel.connectedAccountsInfo.collectAsStateWithLifecycle().value?.plaidLinkToken
                // The callback receives a nullable token, so the caller must handle a tap made
                // before any token is available.
                FilledButton(
                    modifier = Modifier.padding(top = mediumPadding()),
                    text = stringResource(R.string.earned_wage_access_value_prop_unified_primary_cta),
                    onClick = {
                        eventTracking.onTapLetsDoIt()
                        onLetsDoItTapped.invoke(plaidLinkToken)
                    }
                )
            }
        }, scrollContent =  {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = mediumPadding()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = xLargePadding()),
                painter = painterResource(R.drawable.ic_budgeting),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = mediumPadding())
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.link_account_plaid_prompt_secondary_title),
                style = withColor(workmateTypography.title, neutral1900),
                textAlign = TextAlign.Left
            )
            // The whole Text is the click target, not just the underlined span. Setting indication
            // to null removes the press ripple, and Role.Button makes accessibility services
            // announce the text as a button.
            Text(
                modifier = Modifier
                    .padding(top = smallPadding())
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = {
                            eventTracking.onTapLimits()
                            onLimitsTapped.invoke()
                        }
                    ),
                textAlign = TextAlign.Left,
                text = buildAnnotatedString {
                    // The full text reads desc1, then a space, then desc1_1. Only the part after
                    // the space gets the link-like styling.
                    append(stringResource(R.string.link_account_plaid_prompt_secondary_desc1))
                    append(" ")
                    // No pop follows this style, so it applies to everything appended after it.
                    // Here that is only desc1_1, which is shown in brand800, medium weight and
                    // underlined.
                    pushStyle(
                        SpanStyle(
                            color = brand800,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                    append(stringResource(R.string.link_account_plaid_prompt_secondary_desc1_1))
                    toAnnotatedString()
                },
                style = withColor(workmateTypography.body, neutral1400)
            )
            // The top padding is larger than the small padding above the tappable text, which sets
            // this paragraph apart as a separate block.
            Text(
                modifier = Modifier
                    .padding(top = largePadding(), bottom = smallPadding())
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.link_account_plaid_prompt_secondary_desc2),
                style = withColor(workmateTypography.body, neutral1400),
                textAlign = TextAlign.Left
            )
            }
        })
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LinkAccountPlaidPromptScreenPreview() {
    GustoTheme {

    }
}
