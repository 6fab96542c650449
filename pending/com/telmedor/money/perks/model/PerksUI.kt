package com.telmedor.money.perks.model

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
   * Evaluated once on first read. A null perk or null eligibility counts as hidden, so all nulls
   * give false.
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
