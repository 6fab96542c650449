/*
 * Holds fixed string tags for parts of a benefits dashboard card; each value is the constant name
 * prefixed with the object name.
 */
package com.telmedor.benefits.view

object BenefitsDashboardCardTags {
   const val CARD = "BenefitsDashboardCardTags.CARD"
   const val ICON = "BenefitsDashboardCardTags.ICON"
   const val TITLE = "BenefitsDashboardCardTags.TITLE"
   const val SUBTITLE = "BenefitsDashboardCardTags.SUBTITLE"
   const val ACTION_ICON = "BenefitsDashboardCardTags.ACTION_ICON"
   const val TAG = "BenefitsDashboardCardTags.TAG"
}
