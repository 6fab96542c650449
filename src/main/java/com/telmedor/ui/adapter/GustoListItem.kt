package com.telmedor.ui.adapter

/**
 * Default data model for simple cases.
 *
 * @param title The title of the row.
 * @param description The description of the row
 * @param data to pass to clicks if needed.
 */
data class GustoListItem(
  val title: String? = null,
  val description: String? = null,
  val cta: String? = null,
  val meta: String? = null,
  val data: Any? = null,
)
