/*
 * Collects the string tags for the benefits dashboard's section titles, perk cards and disclaimer.
 * Each value is prefixed with the screen name, which keeps the set distinct from the card-level
 * tags.
 */
package com.telmedor.benefits.view

import com.telmedor.money.data.service.type.StrideHealthProduct

object BenefitsDashboardScreenTags {
    const val COMPANY_BENEFITS_TITLE = "BenefitsDashboardScreen.COMPANY_BENEFITS_TITLE"
    const val COMPANY_BENEFITS_CARD = "BenefitsDashboardScreen.COMPANY_BENEFITS_CARD"

    const val PERKS_TITLE = "BenefitsDashboardScreen.PERKS_TITLE"

    const val RETIREMENT_CARD = "BenefitsDashboardScreen.RETIREMENT_CARD"
    const val SAVI_CARD = "BenefitsDashboardScreen.SAVI_CARD"
    const val STRIDE_HEALTH_CARD = "BenefitsDashboardScreen.STRIDE_HEALTH_CARD"
    const val STRIDE_DENTAL_CARD = "BenefitsDashboardScreen.STRIDE_DENTAL_CARD"
    const val STRIDE_VISION_CARD = "BenefitsDashboardScreen.STRIDE_VISION_CARD"
    /**
     * The Lemonade and Ladder constant names are shorter than their values, which also spell out
     * INSURANCE, so match by the constant rather than by a string built from the name.
     */
    const val LEMONADE_RENTERS_CARD = "BenefitsDashboardScreen.LEMONADE_RENTERS_INSURANCE_CARD"
    const val LEMONADE_PET_CARD = "BenefitsDashboardScreen.LEMONADE_PET_INSURANCE_CARD"
    const val LADDER_LIFE_CARD = "BenefitsDashboardScreen.LADDER_LIFE_INSURANCE_CARD"
    const val GLIC_RX_CARD = "BenefitsDashboardScreen.GLIC_RX_CARD"
    const val INSURIFY_CARD = "BenefitsDashboardScreen.INSURIFY_CARD"

    /**
     * Looks up a Stride card tag by product; get returns null for any product other than these
     * three keys.
     */
    val strideCards = mapOf(
        StrideHealthProduct.HEALTH to STRIDE_HEALTH_CARD,
        StrideHealthProduct.DENTAL to STRIDE_DENTAL_CARD,
        StrideHealthProduct.VISION to STRIDE_VISION_CARD,
    )

    const val DISCLAIMER_TEXT = "BenefitsDashboardScreen.DISCLAIMER_TEXT"
}
