/*
 * Builds InsightCardState values for the TurboTax import card and the TurboTax import reminder
 * card. Both functions fill the same fields and differ only in the InsightType they set.
 */
package com.telmedor.money.insights.compose

import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.insights.model.InsightCardState

fun UserInsightsQuery.OnTurboTaxImportInsightCard.asCardState(card: UserInsightsQuery.InsightCard): InsightCardState{
    // As on the other cards, a missing title stays null, while a missing message or CTA becomes an
    // empty annotated string.
    return InsightCardState(
        id = card.id,
        type = InsightType.TURBO_TAX_IMPORT,
        title = card.title?.let { buildAnnotatedString { append(it) } },
        message = buildAnnotatedString { card.message?.let { append(it) } },
        ctaText = buildAnnotatedString { card.cta?.let { append(it) } },
        hasDisplayableContent = false,
        contentState = href?.let {
            // A TurboTaxState is made only when href is present, with hrefExternal passed as
            // isExternal. Without href, contentState is null.
            TurboTaxState(
                it,
                hrefExternal
            )
        }
    )
}

/**
 * Does the same mapping as above but typed TURBO_TAX_REMINDER, with the same null handling for
 * href.
 */
fun UserInsightsQuery.OnTurboTaxImportReminderInsightCard.asCardState(card: UserInsightsQuery.InsightCard): InsightCardState
= InsightCardState(
    id = card.id,
    type = InsightType.TURBO_TAX_REMINDER,
    title = card.title?.let { buildAnnotatedString { append(it) } },
    message = buildAnnotatedString { card.message?.let { append(it) } },
    ctaText = buildAnnotatedString { card.cta?.let { append(it) } },
    hasDisplayableContent = false,
    contentState = href?.let {
        TurboTaxState(
            it,
            hrefExternal
        )
    }
)
