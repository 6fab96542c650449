/*
 * Labels for each personal information field on the profile screen, each entry carrying the string
 * resource used to show its name.
 */
package com.telmedor.money.profile.model

import com.telmedor.money.R

enum class PersonalInfoItem(val strRes: Int) {
  ITEM_NAME(R.string.common_name),
  ITEM_EMAIL(R.string.common_email),
  ITEM_PERSONAL_PHONE(R.string.profile_personal_phone),
  ITEM_TWOFA_PHONE(R.string.profile_twofa_phone),
  ITEM_BIRTHDAY(R.string.common_birthday),
  ITEM_SSN(R.string.common_ssn),
  ITEM_HOME_ADDRESS(R.string.profile_home_address),
  ITEM_EMERGENCY_CONTACT(R.string.common_emergency_contact),
}
