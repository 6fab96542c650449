/*
 * Pairs each personal info item with the string resource that supplies its title, with one
 * constant per item.
 */
package com.telmedor.money.neo.personalinfo.view

import androidx.annotation.StringRes
import com.telmedor.money.neo.R

/** Item type for NEO personal info section */
internal enum class NEOPersonalInfoItem(@StringRes val titleId: Int) {
    /**
     * Declaration order sets each constant's ordinal and the order `values()` returns, so
     * reordering these lines changes both.
     */
    NAME(R.string.common_name),
    LEGAL_SEX(R.string.common_legal_sex),
    PHONE(R.string.neo_info_personal_phone),
    BIRTHDAY(R.string.common_birthday),
    SSN(R.string.common_social_security_number),
    HOME_ADDRESS(R.string.common_home_address),
    EMERGENCY_CONTACT(R.string.common_emergency_contact),
    WORK_ELIGIBILITY(R.string.neo_info_employment_eligibility),
}
