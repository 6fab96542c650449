/*
 * The kill switch must be active first, and only then is the experiment read, defaulting to false.
 */
@file:JvmName("PaycheckChapterIntroExperimentKt")

package com.telmedor.foundation.features.experiments

import com.telmedor.foundation.features.WalletFeatureFlags

fun isPaycheckChapterIntroEnabled(): Boolean =
    WalletFeatureFlags.FLAG_PAYCHECK_CHAPTER_INTRO_KILL_SWITCH.isActive && PaycheckChapterIntroExperiment.isOnOffOrDefault(false)
