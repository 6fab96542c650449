/*
 * Holds the fixed resource ids for the learn-more bottom sheet and picks one of two prebuilt sets
 * by value-props variant. Both sets are private top-level vals, so callers reach them only through
 * learnMoreContentFor, which returns the same shared instance on each call for a given variant.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.valueProps.variant.OdpValuePropsVariant

/**
 * Every field is a resource id. headingRes defaults to one shared heading, which both sets below
 * keep, and headerImageRes defaults to null.
 */
data class LearnMoreSheetContent(
    val steps: List<LearnMoreStep>,
    val disclosureRes: List<Int>,
    @StringRes val headingRes: Int = R.string.ewa_odp_learn_more_heading,
    @DrawableRes val headerImageRes: Int? = null
)

private val V1LearnMoreContent = LearnMoreSheetContent(
    headerImageRes = R.drawable.odp_illustration,
    steps = listOf(
        LearnMoreStep(
            R.string.ewa_odp_learn_more_v1_step_1_title,
            R.string.ewa_odp_learn_more_v1_step_1_desc
        ),
        LearnMoreStep(
            R.string.ewa_odp_learn_more_v1_step_2_title,
            R.string.ewa_odp_learn_more_v1_step_2_desc
        ),
        LearnMoreStep(
            R.string.choose_how_fast_title,
            R.string.ewa_odp_learn_more_v1_step_3_desc
        ),
        LearnMoreStep(
            R.string.ewa_odp_learn_more_v1_step_4_title,
            R.string.ewa_odp_learn_more_v1_step_4_desc
        )
    ),
    disclosureRes = listOf(
        R.string.ewa_odp_learn_more_v1_disclosure_1,
        R.string.ewa_odp_learn_more_v1_disclosure_2,
        R.string.ewa_odp_vp_disclosure_instant,
        R.string.ewa_odp_vp_disclosure_repayment
    )
)

/**
 * Differs from V1 only in these ways: it has no header image, steps one and two get new
 * descriptions, step two gains a sub-description, and the second disclosure changes. Steps three
 * and four and the other disclosures are shared with V1.
 */
private val V2LearnMoreContent = LearnMoreSheetContent(
    steps = listOf(
        LearnMoreStep(
            R.string.ewa_odp_learn_more_v1_step_1_title,
            R.string.ewa_odp_learn_more_v2_step_1_desc
        ),
        LearnMoreStep(
            R.string.ewa_odp_learn_more_v1_step_2_title,
            R.string.ewa_odp_learn_more_v2_step_2_desc,
            subDescRes = R.string.ewa_odp_learn_more_v2_step_2_subdesc
        ),
        LearnMoreStep(
            R.string.choose_how_fast_title,
            R.string.ewa_odp_learn_more_v1_step_3_desc
        ),
        LearnMoreStep(
            R.string.ewa_odp_learn_more_v1_step_4_title,
            R.string.ewa_odp_learn_more_v1_step_4_desc
        )
    ),
    disclosureRes = listOf(
        R.string.ewa_odp_learn_more_v1_disclosure_1,
        R.string.ewa_odp_learn_more_v2_disclosure_2,
        R.string.ewa_odp_vp_disclosure_instant,
        R.string.ewa_odp_vp_disclosure_repayment
    )
)

/**
 * The when has no else branch, so a new variant fails to compile until it is mapped here. Three
 * variants share V1, and only ULTRA_SHORT gets V2.
 */
internal fun learnMoreContentFor(variant: OdpValuePropsVariant): LearnMoreSheetContent = when (variant) {
    OdpValuePropsVariant.ENABLE_FEATURE,
    OdpValuePropsVariant.CAROUSEL,
    OdpValuePropsVariant.CONTROL -> V1LearnMoreContent
    OdpValuePropsVariant.ULTRA_SHORT -> V2LearnMoreContent
}
