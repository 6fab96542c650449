/*
 * Shows a scrollable "learn more" sheet whose content depends on an OdpValuePropsVariant.
 * learnMoreContentFor(variant) supplies an optional header image, a heading, a list of steps and
 * disclosures, and LearnMoreBottomSheet lays them out from top to bottom. Each step is a row with
 * a circular numbered badge from StepNumberBadge, next to the step's title, description and
 * optional sub-description. Two previews render the sheet for two different variants.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.earnedWageAccess.valueProps.variant.OdpValuePropsVariant
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropsDisclosures

@Composable
fun LearnMoreBottomSheet(
    variant: OdpValuePropsVariant,
    onAppear: () -> Unit = {},
) {
    // The content is looked up again from the variant on every composition, so a new variant
    // passed in changes what the sheet shows.
    val content = learnMoreContentFor(variant)
    // onAppear goes through LaunchedOnce instead of being called in the composable body, which can
    // run many times. It defaults to a no-op so callers such as the previews can leave it out.
    LaunchedOnce { onAppear() }

    // The remembered scroll state keeps the scroll position across recompositions and lets a long
    // list of steps grow taller than the sheet.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = SpacingToken.Base.S600.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header image is drawn only when headerImageRes is non-null. A null
        // contentDescription marks it as decorative, and its own align centers it even though the
        // column aligns to Start.
        content.headerImageRes?.let { imageRes ->
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = SpacingToken.Base.S600.value)
            )
        }

        WorkbenchText(
            stringData = StringData.Resource(content.headingRes),
            typefaceToken = TypefaceToken.Heading,
            color = WorkbenchTheme.colors.onSurface
        )

        // Badges count from one, not from the list index: three steps show 1, 2 and 3. An empty
        // list puts the disclosures right under the heading.
        content.steps.forEachIndexed { index, step ->
            Row(
                modifier = Modifier.padding(top = SpacingToken.Base.S600.value),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                StepNumberBadge(number = index + 1)
                // The start padding keeps the step text clear of the badge.
                Column(
                    modifier = Modifier.padding(start = SpacingToken.Base.S300.value),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    WorkbenchText(
                        stringData = StringData.Resource(step.titleRes),
                        typefaceToken = TypefaceToken.Body,
                        color = WorkbenchTheme.colors.onSurface,
                        fontWeight = FontWeight.Medium
                    )
                    WorkbenchText(
                        stringData = StringData.Resource(step.descRes),
                        typefaceToken = TypefaceToken.Label,
                        color = WorkbenchTheme.colors.onSurfaceVariant,
                        modifier = Modifier.padding(top = SpacingToken.Base.S100.value)
                    )
                    // A missing sub-description draws nothing and adds no padding.
                    step.subDescRes?.let { subDescRes ->
                        WorkbenchText(
                            stringData = StringData.Resource(subDescRes),
                            typefaceToken = TypefaceToken.Caption,
                            color = WorkbenchTheme.colors.onSurfaceVariant,
                            modifier = Modifier.padding(top = SpacingToken.Base.S100.value)
                        )
                    }
                }
            }
        }

        // The disclosures come after all steps, with S400 passed as the top padding for each item.
        ValuePropsDisclosures(
            disclosures = content.disclosureRes,
            itemTopPadding = SpacingToken.Base.S400.value
        )
    }
}

@Composable
private fun StepNumberBadge(
    number: Int
) {
    // The badge is an S700-sized circle filled with the primary color. The number is centered in
    // onPrimary so it contrasts with the fill.
    Box(
        modifier = Modifier
            .size(SpacingToken.Base.S700.value)
            .background(
                color = WorkbenchTheme.colors.primary,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // RawValue is used because the number is computed at runtime and is not a string resource.
        WorkbenchText(
            stringData = StringData.RawValue("$number"),
            typefaceToken = TypefaceToken.Caption,
            color = WorkbenchTheme.colors.onPrimary
        )
    }
}

@UIModePreviews
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun LearnMoreBottomSheetV1Preview() {
    // The theme wrapper provides the colors that WorkbenchTheme.colors reads inside the sheet.
    WorkbenchTheme(true) {
        LearnMoreBottomSheet(variant = OdpValuePropsVariant.ENABLE_FEATURE)
    }
}

@UIModePreviews
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun LearnMoreBottomSheetV2Preview() {
    WorkbenchTheme(true) {
        // This preview differs from the one above only in the variant, so it shows how the two
        // contents compare.
        LearnMoreBottomSheet(variant = OdpValuePropsVariant.ULTRA_SHORT)
    }
}
