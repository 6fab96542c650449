/*
 * Gives each benefit kind a string resource for its label and a drawable resource for its icon,
 * with the same entry names in the same order as BenefitType.
 */
package com.telmedor.benefits.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.benefits.R

enum class BenefitTypeUI(
    @StringRes val displayName: Int,
    @DrawableRes val icon: Int,
) {
    MEDICAL(displayName = R.string.medical_label, icon = R.drawable.ic_heart_with_lines),
    DENTAL(displayName = R.string.dental_label, icon = R.drawable.ic_tooth),
    VISION(displayName = R.string.vision_label, icon = R.drawable.ic_glasses),
    /**
     * LIFE, LTD and STD share one icon, as do MEDICAL, FSA and DCA, so an icon alone does not
     * identify the kind.
     */
    LIFE(displayName = R.string.life_label, icon = R.drawable.ic_present),
    LTD(displayName = R.string.ltd_label, icon = R.drawable.ic_present),
    STD(displayName = R.string.std_label, icon = R.drawable.ic_present),
    FSA(displayName = R.string.fsa_label, icon = R.drawable.ic_heart_with_lines),
    DCA(displayName = R.string.dca_label, icon = R.drawable.ic_heart_with_lines),
    HSA(displayName = R.string.hsa_label, icon = R.drawable.ic_bank);
}
