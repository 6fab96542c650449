/*
 * Models health, dental and vision benefit entries built from dashboard query results, each with a
 * product, title and subtitle string resources, a priority and two company-offering flags. Each
 * concrete subclass copies these out of its query object and sets a fixed analytics card type.
 * Dental and vision go through PartnerLinkBenefit, which supplies a non-null partner link, while
 * health keeps the base default of null. getBlocker passes the whole benefit to
 * StrideHealthBlockerType.from.
 */
package com.telmedor.money.perks.model

import androidx.annotation.StringRes
import com.telmedor.money.data.service.PerksDashboardQuery
import com.telmedor.money.data.service.type.StrideHealthProduct
import com.telmedor.money.perks.R

sealed class StrideBenefit(
  val product: StrideHealthProduct,
  @StringRes val title: Int,
  @StringRes val subtitle: Int,
  override val priority: Int,
  val shouldEnrollInCompanyOffering: Boolean,
  val shouldAdoptCompanyOffering: Boolean,
) : Prioritized {
  fun getBlocker() = StrideHealthBlockerType.from(this)

  abstract val analyticsCardType: String
  /**
   * Stays null unless overridden, and only PartnerLinkBenefit overrides it, with a non-null link.
   */
  open val partnerLink: String? = null

  /**
   * A plain class, so two instances are equal only if they are the same object, unlike the dental
   * and vision data classes.
   */
  class StrideHealthBenefit(health: PerksDashboardQuery.Health) : StrideBenefit(
    product = StrideHealthProduct.HEALTH,
    title = R.string.benefits_dashboard_stride_health_insurance,
    subtitle = R.string.benefits_dashboard_stride_health_insurance_desc,
    priority = health.priority,
    shouldEnrollInCompanyOffering = health.shouldEnrollInCompanyOffering,
    shouldAdoptCompanyOffering = health.shouldAdoptCompanyOffering,
  ) {
    override val analyticsCardType: String = "stride_health_health"
  }

  /**
   * Equality and hashCode come only from the dental query object, since it is the sole primary
   * constructor property.
   */
  data class StrideDentalBenefit(private val dental: PerksDashboardQuery.Dental) : PartnerLinkBenefit(
    partnerLink = dental.partnerLink,
    strideHealthProduct = StrideHealthProduct.DENTAL,
    title = R.string.stride_dental_insurance,
    subtitle = R.string.stride_dental_insurance_desc,
    priority = dental.priority,
    shouldEnrollInCompanyOffering = dental.shouldEnrollInCompanyOffering,
    shouldAdoptCompanyOffering = dental.shouldAdoptCompanyOffering,
  ) {
    override val analyticsCardType: String = "stride_health_dental"
  }

  data class StrideVisionBenefit(private val vision: PerksDashboardQuery.Vision) : PartnerLinkBenefit(
    partnerLink = vision.partnerLink,
    strideHealthProduct = StrideHealthProduct.VISION,
    title = R.string.stride_vision_insurance,
    subtitle = R.string.stride_vision_insurance_desc,
    priority = vision.priority,
    shouldEnrollInCompanyOffering = vision.shouldEnrollInCompanyOffering,
    shouldAdoptCompanyOffering = vision.shouldAdoptCompanyOffering,
  ) {
    override val analyticsCardType: String = "stride_health_vision"
  }

  /**
   * Narrows partnerLink to a non-null String and forwards every other argument unchanged to
   * StrideBenefit.
   */
  abstract class PartnerLinkBenefit(
    override val partnerLink: String,
    strideHealthProduct: StrideHealthProduct,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    priority: Int,
    shouldEnrollInCompanyOffering: Boolean,
    shouldAdoptCompanyOffering: Boolean,
  ) : StrideBenefit(
    product = strideHealthProduct,
    title = title,
    subtitle = subtitle,
    priority = priority,
    shouldEnrollInCompanyOffering = shouldEnrollInCompanyOffering,
    shouldAdoptCompanyOffering = shouldAdoptCompanyOffering,
  )
}
