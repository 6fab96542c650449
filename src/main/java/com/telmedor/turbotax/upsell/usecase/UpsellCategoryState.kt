package com.telmedor.turbotax.upsell.usecase

/** An upsell category that classifies what state an employee is in the TurboTax experience. */
enum class UpsellCategoryState(
    val analyticsValue: String,
) {
    /**
     * None is the fallback for failed fetches, dismissals and missing data.
     */
    None(analyticsValue = "NONE"),
    BeginningOfSeason(analyticsValue = "BEGINNING_OF_SEASON"),
    EndOfSeason(analyticsValue = "END_OF_SEASON"),
}
