package com.telmedor.money.banking.premium.view.hub

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun PlanCard(
    modifier: Modifier = Modifier,
    title: String,
    isCurrentPlan: Boolean = false,
    isPremium: Boolean = false,
    baseCounter: Int = 1,
    onDemandLimit: String,
    maxAdvance: String? = null,
    apy: String
) {
    // Footnote counter shown as superscript on each comparison row
    var counter = baseCounter
    // Each row's footnote number is baseCounter, then one higher per row. With the default of 1,
    // the rows read 1, 2, 3 and 4. Reordering the rows below or adding one changes every later
    // number, both on screen and in the spoken descriptions.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Merging descendants makes a screen reader read the title and the current-plan icon as
        // one item.
        Row(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .height(24.dp)
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = title,
                style = workmateTypography.headline
            )

            if (isCurrentPlan) {
                Spacer(modifier = Modifier.width(xSmallPadding()))
                // The check icon, with its current-plan description, appears only when
                // isCurrentPlan is true. The spacer before it is skipped as well, so the title is
                // not padded otherwise.
                Icon(
                    painter = painterResource(id = R.drawable.ic_circle_check_fill),
                    contentDescription = stringResource(R.string.premium_comparison_chart_current_plan),
                    tint = brand800
                )
            }
        }
        // Premium cards use the brand container color; all others use the neutral one.
        Card(
            shape = RoundedCornerShape(mediumPadding()),
            colors = CardDefaults.cardColors(
                containerColor = if (isPremium) brand200 else neutral200
            )
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = 24.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The max-advance line needs a non-null maxAdvance. It also needs either a premium
                // card or the trusted-user-limits flag to be on. If neither holds, the value is
                // ignored.
                val maxAdvanceDescription = if (maxAdvance != null &&
                    (isPremium || WalletFeatureFlags.FLAG_TRUSTED_USER_LIMITS.isActive())
                ) {
                    stringResource(R.string.premium_comparison_chart_max_advance, maxAdvance)
                } else {
                    null
                }
                // On-Demand Pay
                val onDemandPayLimitDescription = stringResource(
                    R.string.premium_comparison_chart_on_demand_pay_limit_accessibility,
                    title,
                    onDemandLimit,
                    counter
                )
                // clearAndSetSemantics drops the semantics of everything inside this column,
                // including the raw superscript digit. A screen reader announces only the
                // description set here, which carries the footnote number as a format argument.
                Column(
                    modifier = Modifier.clearAndSetSemantics {
                        // Both sentences are joined into one announcement so the max-advance line
                        // is not read as a separate item.
                        contentDescription = if (maxAdvanceDescription != null) {
                            "$onDemandPayLimitDescription, $maxAdvanceDescription"
                        } else {
                            onDemandPayLimitDescription
                        }
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    OnDemandPayLimitSuperscript(counter.toString())
                    Row(
                        modifier = Modifier
                            .padding(top = 12.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            text = stringResource(R.string.premium_comparison_chart_up_to),
                            style = workmateTypography.small
                        )
                        // The limit is SemiBold only on premium cards. The APY value follows the
                        // same rule.
                        Text(
                            text = onDemandLimit,
                            fontWeight = if (isPremium) FontWeight.SemiBold else FontWeight.Normal,
                            style = workmateTypography.bodyMedium
                        )
                    }
                    if (maxAdvanceDescription != null) {
                        Spacer(modifier = Modifier.height(xxxSmallPadding()))
                        Text(
                            text = maxAdvanceDescription,
                            color = neutral1200,
                            style = workmateTypography.footnote
                        )
                    } else {
                        // This spacer stands in the slot that the max-advance footnote fills in
                        // the other branch.
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }

                HorizontalDivider(modifier = Modifier.padding(vertical = mediumPadding()))

                // ATM Use
                counter++
                val atmUseDescription = stringResource(
                    if (isPremium) {
                        R.string.premium_comparison_chart_atm_use_available_accessibility
                    } else {
                        R.string.premium_comparison_chart_atm_use_not_available_accessibility
                    },
                    title,
                    counter
                )
                Column(
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = atmUseDescription
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SuperscriptText(
                        stringResource(R.string.premium_comparison_chart_use_any_atm),
                        counter.toString()
                    )
                    // The contentDescription of this icon is cleared by the parent's
                    // clearAndSetSemantics. The available or not-available state reaches a screen
                    // reader only through atmUseDescription.
                    Icon(
                        painter = painterResource(
                            id = if (isPremium) R.drawable.ic_check else R.drawable.ic_alert_dismiss
                        ),
                        contentDescription = stringResource(
                            if (isPremium) {
                                R.string.premium_comparison_chart_available_accessibility
                            } else {
                                R.string.premium_comparison_chart_not_available_accessibility
                            }
                        ),
                        modifier = Modifier
                            .padding(top = 12.dp, bottom = 4.dp)
                            .size(14.dp),
                        tint = if (isPremium) brand800 else neutral900
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The once-per-month note is shown only for premium. Non-premium cards get a
                    // 12.dp spacer in its place.
                    if (isPremium) {
                        Text(
                            text = stringResource(
                                R.string.premium_comparison_chart_once_per_month
                            ),
                            color = neutral1200,
                            style = workmateTypography.footnote
                        )
                    } else {
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }

                HorizontalDivider(modifier = Modifier.padding(vertical = mediumPadding()))

                // APY
                counter++
                val apyDescription = stringResource(
                    R.string.premium_comparison_chart_apy_text_accessibility,
                    title,
                    apy,
                    counter
                )
                Column(
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = apyDescription
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SuperscriptText(
                        stringResource(R.string.premium_comparison_chart_apy),
                        counter.toString()
                    )
                    Text(
                        text = apy,
                        modifier = Modifier.padding(top = 12.dp),
                        fontWeight = if (isPremium) FontWeight.SemiBold else FontWeight.Normal,
                        style = workmateTypography.bodyMedium
                    )
                }

                HorizontalDivider(modifier = Modifier.padding(vertical = mediumPadding()))

                // Round Up
                counter++
                val roundUpDescription = stringResource(
                    if (isPremium) {
                        R.string.premium_comparison_chart_round_up_savings_available_accessibility
                    } else {
                        R.string.premium_comparison_chart_round_up_savings_not_available_accessibility
                    },
                    title,
                    counter
                )
                Column(
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = roundUpDescription
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SuperscriptText(
                        stringResource(R.string.premium_comparison_chart_round_up_savings),
                        counter.toString()
                    )
                    // As with the ATM icon, this description is cleared by the parent.
                    // roundUpDescription is what gets announced.
                    Icon(
                        painter = painterResource(
                            id = if (isPremium) R.drawable.ic_check else R.drawable.ic_alert_dismiss
                        ),
                        contentDescription = stringResource(
                            if (isPremium) {
                                R.string.premium_comparison_chart_available_accessibility
                            } else {
                                R.string.premium_comparison_chart_not_available_accessibility
                            }
                        ),
                        modifier = Modifier
                            .padding(top = 12.dp, bottom = xSmallPadding())
                            .size(14.dp),
                        tint = if (isPremium) brand800 else neutral900
                    )
                }
            }
        }
    }
}

@Composable
fun SuperscriptText(base: String, superscript: String) {
    // The styled string is rebuilt only when base or superscript changes.
    val annotatedString = remember(base, superscript) {
        buildAnnotatedString {
            append(base)
            // The superscript is fixed at 6.sp, whatever the size of the surrounding text style.
            withStyle(SpanStyle(fontSize = 6.sp, fontWeight = FontWeight.SemiBold, baselineShift = BaselineShift.Superscript)) {
                append(superscript)
            }
        }
    }
    Text(text = annotatedString, style = workmateTypography.small)
}

@Composable
fun OnDemandPayLimitSuperscript(superscript: String) {
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.premium_comparison_chart_on_demand_pay))
        withStyle(SpanStyle(fontSize = 6.sp, fontWeight = FontWeight.SemiBold, baselineShift = BaselineShift.Superscript)) {
            append(superscript)
        }
        // The superscript sits between the two resource strings, so the footnote mark appears
        // mid-phrase rather than at the end.
        append(stringResource(R.string.premium_comparison_chart_on_demand_limit))
    }
    Text(text = annotatedString, style = workmateTypography.small)
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun PremiumComparisonCardPreview() {
    GustoTheme {
        // The preview leaves isPremium, maxAdvance and baseCounter at their defaults. So it shows
        // a non-premium card with footnotes 1 to 4. The max-advance line is absent because
        // maxAdvance is null.
        PlanCard(
            title = "Standard Plan",
            isCurrentPlan = true,
            onDemandLimit = "$100",
            apy = "0.10%"
        )
    }
}
