/*
 * Enum constants naming four recommendation card parts: title, content, call to action and dismiss
 * button.
 */
package com.telmedor.money.perks.view

enum class RecommendationCardTestTags {
  TITLE,
  CONTENT,
  CTA,
  DISMISS_BUTTON
}
