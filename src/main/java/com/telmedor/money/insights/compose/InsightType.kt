/*
 * Enumerates the kinds of insight card. Each kind can carry a drawable resource for the card's
 * sticker icon, and a null cardIcon means the kind has no icon.
 */
package com.telmedor.money.insights.compose

import androidx.annotation.DrawableRes
import com.telmedor.money.insights.R

/**
 * cardIcon defaults to null, so ROUND_UP_SAVINGS_LEARN_MORE has no icon, the same as
 * DEBIT_CARD_VIRTUALIZATION, which passes null explicitly.
 */
enum class InsightType(@DrawableRes val cardIcon: Int? = null) {
  GOT_PAID(cardIcon = R.drawable.ic_sticker_piggy_shades),
  TIME_OFF_REQUEST(cardIcon = R.drawable.ic_sticker_time),
  UNCATEGORIZED_TRANSACTIONS(cardIcon = R.drawable.ic_sticker_magnify),
  /**
   * Both spending kinds share the graph sticker, and FIRST_PAYDAY reuses the magnify sticker, so
   * the icon alone does not identify the type.
   */
  LAST_MONTH_TOP_SPENDING(cardIcon = R.drawable.ic_sticker_graph),
  LAST_MONTH_TOTAL_SPENDING(cardIcon = R.drawable.ic_sticker_graph),
  DEBIT_CARD_VIRTUALIZATION(cardIcon = null),
  TURBO_TAX_IMPORT(cardIcon = R.drawable.ic_sticker_laptop),
  TURBO_TAX_REMINDER(cardIcon = R.drawable.ic_sticker_laptop_scene),
  ROUND_UP_SAVINGS_LEARN_MORE,
  FIRST_PAYDAY(cardIcon = R.drawable.ic_sticker_magnify),
  W2_READY(cardIcon = R.drawable.ic_sticker_paperwork)
}
