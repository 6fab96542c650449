/*
 * Renders a titled list of collapsible questions, where tapping a question row shows or hides its
 * answer paragraphs and optional tappable action labels. FaqSection draws the heading and a
 * divider for each entry, then hands each entry to FaqItem, which keeps its own expanded flag.
 * Items report only the new expanded state or a tapped URL. FaqSection tags those events with the
 * entry's id before passing them to its caller. The section shares no state between items, and
 * every item starts collapsed.
 */
package com.telmedor.money.pay.paystubs.view.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.R
import com.telmedor.money.pay.paystubs.domain.model.FaqAnswerUI
import com.telmedor.money.pay.paystubs.domain.model.FaqUI
import com.telmedor.money.pay.paystubs.domain.model.FaqCtaUI

/**
 * The caller never receives or sets which items are open. It only gets toggle and call-to-action
 * events, each tagged with the faq id.
 */
@Composable
fun FaqSection(
    faqs: List<FaqUI>,
    onFaqToggled: (faqId: String, isExpanded: Boolean) -> Unit,
    onFaqCtaClicked: (faqId: String, ctaUrl: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty list emits nothing, not even the heading, so the modifier goes unused and the
    // section takes no space.
    if (faqs.isEmpty()) return

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        GustoText(
            text = stringResource(R.string.paystubs_faq_section_title),
            modifier = Modifier.padding(bottom = SpacingToken.Base.S400.value),
            style = workmateTypography.subhead
                .withColor(neutral1900)
                .copy(fontWeight = FontWeight.Medium)
        )

        // A divider goes above every entry, so two FAQs give two dividers: one under the heading
        // and one between the entries, with none after the last.
        faqs.forEach { faq ->
            HorizontalDivider(color = neutral400)
            // These lambdas capture faq.id, so FaqItem never needs to know its own id.
            FaqItem(
                faq = faq,
                onToggled = { expanded -> onFaqToggled(faq.id, expanded) },
                onCtaClicked = { url -> onFaqCtaClicked(faq.id, url) }
            )
        }
    }
}

/**
 * Expanded state lives in each item, so opening one question leaves the others as they were.
 */
@Composable
private fun FaqItem(
    faq: FaqUI,
    onToggled: (isExpanded: Boolean) -> Unit,
    onCtaClicked: (url: String) -> Unit
) {
    // rememberSaveable keeps the flag across recomposition and saved-state restore. It is keyed by
    // position in the composition, not by faq.id, so if entries are reordered an open state stays
    // with its slot.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The flag flips first so the callback receives the new value: tapping a
                    // collapsed item sets true and then calls onToggled(true).
                    isExpanded = !isExpanded
                    onToggled(isExpanded)
                }
                .padding(vertical = SpacingToken.Base.S400.value),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GustoText(
                text = faq.question,
                modifier = Modifier.weight(1f),
                style = workmateTypography.body.withColor(neutral1900)
            )

            // The chevron points up while open and down while closed. With a null content
            // description, accessibility services announce only the question text.
            val chevronIcon = if (isExpanded) Iconography.CHEVRON_UP else Iconography.CHEVRON_DOWN
            chevronIcon.Icon(
                modifier = Modifier.padding(start = SpacingToken.Base.S300.value),
                contentDescription = null,
                tint = neutral1900
            )
        }

        // Answers stay out of the layout while collapsed and animate their height when opening and
        // closing.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column(
                modifier = Modifier.padding(bottom = SpacingToken.Base.S400.value),
                verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value)
            ) {
                faq.answers.forEach { answer ->
                    GustoText(
                        text = answer.text,
                        style = workmateTypography.small.withColor(neutral1400)
                    )
                    // Only answers with a call to action get the tappable label. The minimum
                    // height makes its touch area taller than a single text line, and the click
                    // passes cta.url up to FaqSection, which adds the id.
                    answer.cta?.let { cta ->
                        GustoText(
                            text = cta.label,
                            modifier = Modifier
                                .defaultMinSize(minHeight = SpacingToken.Base.S1200.value)
                                .clickable { onCtaClicked(cta.url) },
                            style = workmateTypography.small.withColor(brand800)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The two sample entries cover both answer shapes, one without a call to action and one with one.
 */
@Composable
@Preview
@CodeCoverageTreatFunctionAsGenerated
private fun FaqSectionPreview() {
    GustoTheme {
        FaqSection(
            faqs = listOf(
                FaqUI(
                    id = "1",
                    question = "How are my pay amounts calculated?",
                    answers = listOf(
                        FaqAnswerUI(
                            text = "Your pay is based on your hours worked and overtime.",
                            cta = null
                        )
                    )
                ),
                FaqUI(
                    id = "2",
                    question = "Who are the employer taxes paid to?",
                    answers = listOf(
                        FaqAnswerUI(
                            text = "Employer taxes are paid to federal and state agencies.",
                            cta = FaqCtaUI(label = "Learn more", url = "https://help.example")
                        )
                    )
                )
            ),
            onFaqToggled = { _, _ -> },
            onFaqCtaClicked = { _, _ -> }
        )
    }
}
