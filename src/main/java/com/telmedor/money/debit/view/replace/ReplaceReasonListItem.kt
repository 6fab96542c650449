/*
 * Pairs a display title string with the replace reason it represents.
 */
package com.telmedor.money.debit.view.replace

import com.telmedor.money.debit.model.ReplaceReason

data class ReplaceReasonListItem(
  val title: String,
  val reason: ReplaceReason,
)
