/*
 * Each tag string is prefixed with the object's name and identifies the card's icon, title,
 * message or CTA node.
 */
package com.telmedor.money.insights.compose

object InsightCardTestTags {
  const val ICON = "InsightCardTestTags.icon"
  const val TITLE = "InsightCardTestTags.title"
  const val MESSAGE = "InsightCardTestTags.message"
  const val CTA = "InsightCardTestTags.cta"
}
