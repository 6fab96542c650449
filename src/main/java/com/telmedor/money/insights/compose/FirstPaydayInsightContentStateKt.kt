/*
 * Maps a first-payday education fragment, together with its generic card, into an
 * InsightCardState. The id and texts come from the card. The content state's isPaidByCheck is true
 * only when this fragment's variant equals LINK_ACCOUNT, and false for every other variant.
 */
package com.telmedor.money.insights.compose

import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.data.service.type.FirstPaydayEducationCardVariant
import com.telmedor.money.insights.model.InsightCardState

fun UserInsightsQuery.OnFirstPaydayEducationInsightCard.asCardState(
  card: UserInsightsQuery.InsightCard
): InsightCardState {
  // The bare false sits in the slot that the total-spending mapping names hasDisplayableContent.
  return InsightCardState(
    id = card.id,
    type = InsightType.FIRST_PAYDAY,
    title = card.title?.let { title ->
      buildAnnotatedString { append(title) }
    },
    message = buildAnnotatedString {
      // A null message gives an empty annotated string rather than null, whereas a null title
      // stays null.
      card.message?.also { append(it) }
    },
    ctaText = buildAnnotatedString {
      // A missing CTA likewise becomes an empty annotated string.
      card.cta?.also { append(it) }
    },
    false,
    contentState = FirstPaydayInsightContentState(isPaidByCheck = variant == FirstPaydayEducationCardVariant.LINK_ACCOUNT)
  )
}
