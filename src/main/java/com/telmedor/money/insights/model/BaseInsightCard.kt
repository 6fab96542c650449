/*
 * Plain data for one insight card; only id, category and hrefExternal are non-null.
 */
package com.telmedor.money.insights.model

data class BaseInsightCard(
    val id: String,
    val category: InsightCardCategory,
    val title: String?,
    val message: String?,
    val cta: String?,
    val href: String?,
    val hrefExternal: Boolean,
    val canDismiss: Boolean?,
)
