package com.telmedor.money.dashboard.model

import androidx.annotation.DrawableRes

/** Single label/value row inside a summary card. */
data class MoneySummaryRowUi(
  val label: String,
  val value: String,
  val isEmphasized: Boolean = false,
  @param:DrawableRes val iconId: Int? = null,
)
