/*
 * Declares an experiment key bound to a fixed identifier string.
 */
package com.telmedor.money.neo.paycheckConfig.domain.variant

import com.telmedor.experimentlab.ExperimentLabKey

data object PIISimplificationPhase5Experiment: ExperimentLabKey("consumer_money_android_pii_simplification_phase_5")
