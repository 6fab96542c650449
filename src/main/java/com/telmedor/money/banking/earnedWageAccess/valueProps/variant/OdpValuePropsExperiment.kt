/*
 * Declares the experiment-lab key for the ODP value-props test and turns an assigned variant into
 * an OdpValuePropsVariant.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.variant

import com.telmedor.experimentlab.ExperimentLabKey
import com.telmedor.experimentlab.ExperimentVariant

/**
 * Experiment key for the ODP onboarding value-props experiment.
 */
internal data object OdpValuePropsExperiment :
    ExperimentLabKey("consumer_money_odp_value_props_android")

fun ExperimentVariant?.toOdpValuePropsVariant(): OdpValuePropsVariant {
    /**
     * Only a Variant numbered 1, 2 or 3 selects a treatment. A null receiver, another number such
     * as 4, or a non-Variant result all fall back to CONTROL.
     */
    return when {
        this is ExperimentVariant.Variant && number == 1 -> OdpValuePropsVariant.ENABLE_FEATURE
        this is ExperimentVariant.Variant && number == 2 -> OdpValuePropsVariant.ULTRA_SHORT
        this is ExperimentVariant.Variant && number == 3 -> OdpValuePropsVariant.CAROUSEL
        else -> OdpValuePropsVariant.CONTROL
    }
}
