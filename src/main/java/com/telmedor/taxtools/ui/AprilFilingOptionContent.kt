/*
 * Supplies two reusable composable lambdas for a card that describes the April filing option,
 * which callers place inside their own Row and Column scopes. recommendedTag draws one
 * success-styled tag with the recommendation text. detailsContent takes a cost display string and
 * a click callback, then lays out four check-marked bullets, a clickable learn-more row and a
 * disclaimer, from top to bottom. Only the third bullet uses the cost string, as a format
 * argument. The callback fires only from the learn-more row, while links inside the disclaimer go
 * through defaultURIClickHandler.
 */
package com.telmedor.taxtools.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoText
import com.telmedor.compose.defaultURIClickHandler
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.taxtools.R

/**
 * Each lambda is created once and shared by every card that shows it.
 */
@Suppress("LambdaNaming", "UNCHECKED_CAST")
internal object AprilFilingOptionContent {
    // Start of restartable lambda for Tag
    internal val recommendedTag: @Composable RowScope.() -> Unit =
        {
                Row(modifier = Modifier.padding(end = mediumPadding())) {
                    // The icon is turned off so only the text shows; the wrapping Row exists only
                    // to add end padding, which keeps space between the tag and whatever the
                    // caller places after it in the same row.
                    Tag(
                        text = stringResource(id = R.string.tax_tools_filing_april_recommend),
                        style = TagStyleDefault.SUCCESS_FILLED,
                        showIcon = false
                    )
                }
        }

    // End of restartable lambda for Tag
    // Start of restartable lambda for column content
    internal val detailsContent: @Composable ColumnScope.(costDisplayString: String, contentClick: () -> Unit) -> Unit =
        { costDisplayString: String, contentClick: () -> Unit ->
                listOf(
                    annotatedStringResource(id = R.string.april_bullet_point_one),
                    annotatedStringResource(id = R.string.april_bullet_point_two),
                    stringResource(id = R.string.april_bullet_point_three, costDisplayString),
                    annotatedStringResource(id = R.string.april_bullet_point_four)
                ).forEach { bullet ->
                    Row(Modifier.padding(start = mediumPadding(), end = mediumPadding(), top = mediumPadding())) {
                        // The check mark is decorative, so a null content description leaves
                        // screen readers with the bullet text alone; its size comes from a
                        // dimension resource rather than from a padding helper.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = mediumPadding())
                                .size(dimensionResource(id = R.dimen.filing_option_april_check_size)),
                            tint = brand800
                        )
                        // Each bullet is tagged with its own toString(), so tests find bullets by
                        // their content; the third bullet's tag therefore changes whenever
                        // costDisplayString changes.
                        GustoText(
                            modifier = Modifier.testTag(
                                bullet.toString()
                            ),
                            text = bullet,
                            style = workmateTypography.body
                        )
                    }
                }
                Spacer(modifier = Modifier.padding(top = xxSmallPadding()))
                Row(
                    modifier = Modifier
                        .clickable(onClick = remember(contentClick) { { contentClick() } })
                        .padding(horizontal = mediumPadding(), vertical = mediumPadding())
                ) {
                    // The enclosing Row owns the click, so the text and the icon form one touch
                    // target, and remember keyed on contentClick reuses the wrapper until the
                    // caller passes a different callback. The test tag here is the resource id as
                    // a number, not the displayed text.
                    GustoText(
                        modifier = Modifier
                            .testTag(R.string.common_learn_more.toString())
                            .padding(top = xxxSmallPadding()),
                        resId = R.string.common_learn_more,
                        style = workmateTypography.linkInline
                    )
                    // Tagged by drawable id like the text beside it; the icon has no description
                    // because the learn-more text already labels the row.
                    Icon(
                        modifier = Modifier
                            .testTag(R.drawable.ic_external_link.toString())
                            .padding(start = xSmallPadding(), end = smallPadding()),
                        painter = painterResource(id = R.drawable.ic_external_link),
                        contentDescription = null,
                        tint = brand800
                    )
                }
                GustoText(
                    modifier = Modifier
                        .padding(
                            top = xxSmallPadding(),
                            start = mediumPadding(),
                            end = mediumPadding()
                        )
                        .testTag(R.string.april_filing_disclaimer.toString()),
                    text = annotatedStringResource(id = R.string.april_filing_disclaimer),
                    style = workmateTypography.small.withColor(neutral1400),
                    onAnnotationClick = defaultURIClickHandler()
                )
        }

    // End of restartable lambda for column content
}
