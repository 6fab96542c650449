/*
 * Renders a denial message screen inside the app theme. A scrolling body holds an image, a title
 * and a description that names the product. For non-repayment products it also holds an underlined
 * contact prompt, and a Done button is passed separately as pinned content. The caller supplies
 * the product's string resource id and two callbacks. The screen keeps no state of its own and
 * only forwards taps to those callbacks. The two previews render the spending and repayment
 * variants, so both branches of the contact prompt can be viewed.
 */
package com.telmedor.money.banking.kyc.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.money.banking.R
import com.telmedor.money.banking.kyc.model.RepaymentAccountConfig
import com.telmedor.money.banking.kyc.model.SpendingConfig

/**
 * accountTypeDescriptionRes does two jobs: it is resolved to the product name shown in the
 * description, and it is compared with the repayment config's id to pick the layout branch.
 */
@Composable
fun KycDeniedScreen(
    modifier: Modifier = Modifier,
    @StringRes accountTypeDescriptionRes: Int,
    onContactUsPressed: () -> Unit,
    onDonePressed: () -> Unit,
) {
    GustoTheme {
        // Done is passed as pinnedContent rather than inside scrollContent, so it is kept apart
        // from the scrolled column.
        ScrollingColumnWithBottomIndicator(
            modifier = modifier.testTag(KycDeniedScreenTestTags.DENIED_ROOT).background(neutral0),
            scrollContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(xLargePadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    val productName = stringResource(accountTypeDescriptionRes)
                    // The branch is chosen by comparing integer resource ids against a newly built
                    // RepaymentAccountConfig, not by comparing resolved text. Passing that
                    // config's productName hides the contact prompt. Any other id, such as the
                    // SpendingConfig one used in the preview, shows it.
                    val isRepayment = accountTypeDescriptionRes == RepaymentAccountConfig().productName

                    Image(
                        modifier = Modifier.padding(mediumPadding()),
                        painter = painterResource(R.drawable.ic_laptop),
                        contentDescription = null
                    )
                    Text(
                        modifier = Modifier.testTag(KycDeniedScreenTestTags.TITLE),
                        text = stringResource(R.string.kyc_denied_title),
                        style = workmateTypography.title.copy(fontSize = 28.sp, lineHeight = 34.sp)
                            .withColor(neutral1900),
                        textAlign = TextAlign.Center
                    )
                    // The resolved product name is passed as the format argument of the
                    // description string.
                    Text(
                        modifier = Modifier.padding(top = smallPadding()).testTag(KycDeniedScreenTestTags.DESCRIPTION),
                        text = stringResource(R.string.kyc_denied_desc, productName),
                        style = workmateTypography.list.withColor(neutral1900),
                        textAlign = TextAlign.Center
                    )
                    // The contact link is not offered for repayment accounts
                    if (!isRepayment) {
                        // The click handler covers the whole Text, so tapping the plain prefix
                        // fires onContactUsPressed just as the underlined part does. Keying
                        // remember on the callback keeps the wrapper lambda stable across
                        // recompositions until a different callback arrives.
                        Text(
                            modifier = Modifier
                                .padding(top = mediumPadding())
                                .clickable(onClick = remember(onContactUsPressed) { { onContactUsPressed() } })
                                .testTag(KycDeniedScreenTestTags.CONTACT_LABEL),
                            text = buildAnnotatedString {
                                // The trailing space separates the prefix from the styled suffix,
                                // because the two come from separate resources.
                                append("${stringResource(R.string.upload_hard_denied_contact_prefix)} ")
                                withStyle(
                                    style = SpanStyle(
                                        color = brand800,
                                        textDecoration = TextDecoration.Underline
                                    )
                                ) {
                                    // Only the suffix gets the brand colour and underline, which
                                    // marks it as the link-looking part.
                                    append(stringResource(R.string.upload_hard_denied_contact_suffix))
                                }
                            },
                            style = workmateTypography.list.withColor(neutral1900),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            },
            pinnedContent = {
                FilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = largePadding(), horizontal = mediumPadding()).testTag(KycDeniedScreenTestTags.DONE_BUTTON),
                    text = stringResource(R.string.common_done),
                    onClick = remember(onDonePressed) { { onDonePressed() } }
                )
            }
        )
    }
}

@Preview
@Composable
fun DeniedPreviewSpending() {

    // Both previews pass no-op callbacks wrapped in remember, which satisfies the signature
    // without side effects.
    KycDeniedScreen(
        accountTypeDescriptionRes = SpendingConfig(null).productName,
        onContactUsPressed = remember { { } },
        onDonePressed = remember { { } },
    )
}

@Preview
@Composable
fun DeniedPreviewExternal() {

    // The repayment id exercises the branch that omits the contact prompt.
    KycDeniedScreen(
        accountTypeDescriptionRes = RepaymentAccountConfig().productName,
        onContactUsPressed = remember { { } },
        onDonePressed = remember { { } },
    )
}
