package com.telmedor.foundation.features.experiments

/**
 * Declares only on and off; matchedVariant maps anything else to null.
 */
data object AddBankEntryPointExperiment : Experiment("mobile_transfer_add_bank_entry_point") {
    override val variants = Variant.onOffVariants
}
