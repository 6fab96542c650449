package com.telmedor.money.dashboard.model

import androidx.annotation.StringRes

/** Summary card for the dashboard. */
data class MoneySummaryCardUi(
  @param:StringRes val titleRes: Int,
  val titleArg: String? = null,
  val subtitle: String,
  @param:StringRes val actionRes: Int,
  val path: String?,
  val rows: List<MoneySummaryRowUi>,
)
