package com.telmedor.foundation.features.experiments

/**
 * Declares only on and off; matchedVariant maps anything else to null.
 */
data object PaycheckChapterIntroExperiment : Experiment("android_paycheck_chapter_intro_experiment") {
    override val variants = Variant.onOffVariants
}
