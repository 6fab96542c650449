/*
 * Maps the perks dashboard response into PerksUI, one nullable UI model per partner perk. toUI
 * walks the response, turning each partner's status enum into PerkEligibility through per-type
 * toPerkEligibility mappers and building Stride's enrollment state from the given date. Missing
 * sections yield null fields, and hasPerksToDisplay reads only the eligibility of models that are
 * present.
 */
package com.telmedor.money.perks.model

import com.telmedor.money.data.service.PerksDashboardQuery
import com.telmedor.money.data.service.type.GlicRxEligibilityStatus
import com.telmedor.money.data.service.type.InsurifyEligibilityStatus
import com.telmedor.money.data.service.type.LadderLifeEligibilityStatus
import com.telmedor.money.data.service.type.LemonadeEligibilityStatus
import com.telmedor.money.data.service.type.SaviEligibilityStatus
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

/**
 *  Data class for perks UI.
 *
 *  hasPerksToDisplay is a lazy delegate that should be used to determine whether or not
 *  we show the perks home row.
 */
data class PerksUI(
  val glicRx: GlicRxUI?,
  val strideHealth: StrideHealthUI?,
  val lemonadeRenters: LemonadePerkUI?,
  val lemonadePet: LemonadePerkUI?,
  val ladderLife: LadderLifeUI?,
  val savi: SaviUI?,
  val insurify: InsurifyUI? = null,
) {
  /**
   * True when any present perk's eligibility has showPerk set; null perks count as hidden.
   * Computed once, and as a body property it is left out of equals, copy and toString.
   */
  val hasPerksToDisplay: Boolean by lazy {
    (glicRx?.eligibility?.showPerk == true ||
      strideHealth?.eligibility?.showPerk == true ||
      lemonadeRenters?.eligibility?.showPerk == true ||
      lemonadePet?.eligibility?.showPerk == true ||
      ladderLife?.eligibility?.showPerk == true ||
      savi?.eligibility?.showPerk == true ||
      insurify?.eligibility?.showPerk == true)
  }
}

/**
 * today is used only for Stride's open-enrollment window, hasSeenOpenEnrollmentPeriodCard only for
 * its open-enrollment period card, and isEmployee only for whether the Stride calculator is shown.
 */
fun PerksDashboardQuery.Data.toUI(
  today: LocalDate = LocalDate.now(),
  hasSeenOpenEnrollmentPeriodCard: Boolean,
  isEmployee: Boolean = true,
): PerksUI {
  // With no membersPerks section the elvis fallback returns a PerksUI whose seven perks are all
  // null, so hasPerksToDisplay is false.
  return membersPerks?.run {
    PerksUI(
      glicRx = glicRx?.run {
        // discountAmount is read through its string form, so 5 or "5.00" both become 5.0; text
        // that is not a number throws NumberFormatException.
        GlicRxUI(
          amount = discountAmount.toString().toDouble(),
          eligibility = status.toPerkEligibility(),
        )
      },
      strideHealth = strideHealth?.run {
        // Health, dental and vision are each kept only when their own status is showable, then
        // sorted by ascending priority; a null dismissed-alert flag counts as false.
        StrideHealthUI(
          openEnrollmentUI = OpenEnrollmentUI.build(
            openEnrollmentPeriodStart = openEnrollmentStartDate,
            openEnrollmentPeriodEnd = openEnrollmentEndDate,
            today,
          ),
          openEnrollmentPeriodUI = health.toOpenEnrollmentPeriodUi(hasSeenOpenEnrollmentPeriodCard),
          eligibility = status.toPerkEligibility(),
          strideBenefits = listOf(
            health
              .takeIf { it.status.toPerkEligibility().showPerk }
              ?.let { StrideBenefit.StrideHealthBenefit(it) },
            dental
              .takeIf { it.status.toPerkEligibility().showPerk }
              ?.let { StrideBenefit.StrideDentalBenefit(it) },
            vision
              .takeIf { it.status.toPerkEligibility().showPerk }
              ?.let { StrideBenefit.StrideVisionBenefit(it) },
          ).filterNotNull()
            .sortedBy { it.priority },
          dismissedEnrollInCompanyOfferingAlert = dismissedEnrollInCompanyOfferingAlert == true,
          showCalculator = isEmployee,
        )
      },
      lemonadeRenters = lemonade?.renters?.run {
        LemonadePerkUI(
          partnerLink = partnerLink,
          eligibility = status.toPerkEligibility(),
          discount = null,
        )
      },
      lemonadePet = lemonade?.pet?.run {
        // A pet discount is attached only when one is present and isDiscountEligible is true;
        // otherwise discount is null even if details were returned.
        LemonadePerkUI(
          partnerLink = partnerLink,
          eligibility = status.toPerkEligibility(),
          discount = discount?.takeIf { isDiscountEligible }?.run {
            LemonadePerkUI.Discount(
              discountLink = discountLink,
              discountPercent = discountPercent,
              humanReadableDiscountPercent = humanReadableDiscountPercent,
              errorMessage = errorMessage,
            )
          },
        )
      },
      ladderLife = ladderLife?.run {
        LadderLifeUI(
          partnerLink = partnerLink,
          eligibility = status.toPerkEligibility(),
        )
      },
      savi = savi?.run { toSaviUI() },
      insurify = insurify?.toInsurifyUI(),
    )
  } ?: PerksUI(null, null, null, null, null, null, null)
}

/**
 * Yields a date only for a String in ISO yyyy-MM-dd form; non-strings, malformed text and
 * impossible days such as February 30 return null rather than throwing.
 */
internal fun Any?.toJodaDate(): LocalDate? =
  (this as? String)?.let { date ->
    try {
      LocalDate.parse(date, ISODateTimeFormat.date())
    } catch (ignored: Exception) {
      null
    }
  }

/**
 * ACTIVATED is the only status mapping to ACTIVE; UNKNOWN__, Apollo's value for unrecognized
 * constants, is ineligible. With no else branch, a new constant must be mapped before this
 * compiles.
 */
fun GlicRxEligibilityStatus.toPerkEligibility() =
  when (this) {
    GlicRxEligibilityStatus.ACTIVATED -> PerkEligibility.ACTIVE
    GlicRxEligibilityStatus.ENROLLED -> PerkEligibility.ELIGIBLE
    GlicRxEligibilityStatus.INELIGIBLE,
    GlicRxEligibilityStatus.UNKNOWN__,
    -> PerkEligibility.INELIGIBLE
  }

/**
 * Only ELIGIBLE shows the perk; INELIGIBLE and UNKNOWN__ hide it, the same rule the other partner
 * mappers below follow.
 */
fun StrideHealthEligibilityStatus.toPerkEligibility() =
  when (this) {
    StrideHealthEligibilityStatus.ELIGIBLE -> PerkEligibility.ELIGIBLE
    StrideHealthEligibilityStatus.INELIGIBLE,
    StrideHealthEligibilityStatus.UNKNOWN__,
    -> PerkEligibility.INELIGIBLE
  }

fun LemonadeEligibilityStatus.toPerkEligibility() =
  when (this) {
    LemonadeEligibilityStatus.ELIGIBLE -> PerkEligibility.ELIGIBLE
    LemonadeEligibilityStatus.INELIGIBLE,
    LemonadeEligibilityStatus.UNKNOWN__,
    -> PerkEligibility.INELIGIBLE
  }

fun LadderLifeEligibilityStatus.toPerkEligibility() =
  when (this) {
    LadderLifeEligibilityStatus.ELIGIBLE -> PerkEligibility.ELIGIBLE
    LadderLifeEligibilityStatus.INELIGIBLE,
    LadderLifeEligibilityStatus.UNKNOWN__,
    -> PerkEligibility.INELIGIBLE
  }

fun PerksDashboardQuery.Savi.toSaviUI() =
  SaviUI(
    partnerLink = partnerLink,
    eligibility = status.toPerkEligibility(),
  )

private fun SaviEligibilityStatus.toPerkEligibility() =
  when (this) {
    SaviEligibilityStatus.ELIGIBLE -> PerkEligibility.ELIGIBLE
    SaviEligibilityStatus.INELIGIBLE,
    SaviEligibilityStatus.UNKNOWN__,
    -> PerkEligibility.INELIGIBLE
  }

fun PerksDashboardQuery.Insurify.toInsurifyUI() =
  InsurifyUI(
    partnerLink = partnerLink,
    title = title,
    subtitle = subtitle,
    eligibility = status.toPerkEligibility(),
  )

private fun InsurifyEligibilityStatus.toPerkEligibility() =
  when (this) {
    InsurifyEligibilityStatus.ELIGIBLE -> PerkEligibility.ELIGIBLE
    InsurifyEligibilityStatus.INELIGIBLE,
    InsurifyEligibilityStatus.UNKNOWN__,
    -> PerkEligibility.INELIGIBLE
  }
