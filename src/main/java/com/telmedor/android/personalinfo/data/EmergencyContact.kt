/*
 * Models an emergency contact and checks its required fields. The extension converts the query's
 * nullable contact, turning null strings into empty ones.
 */
package com.telmedor.android.personalinfo.data

import com.telmedor.android.R
import com.telmedor.money.data.service.NEOPersonalInfoDetailsQuery

data class EmergencyContact(
  val email: String = "",
  val name: String = "",
  val phone: String = "",
  val relationship: String = "",
  val notifyIfArrestedOrDetained: Boolean? = null
) {
  /**
   * Returns the string resource id for the first failing check, name before phone, or null when
   * both are non-empty. Email and relationship are never checked.
   */
  fun validate(): Int? {
    when {
      name.isEmpty() -> return R.string.emergency_contact_invalid_name
      phone.isEmpty() -> return R.string.emergency_contact_invalid_phone
    }
    return null
  }
}

fun NEOPersonalInfoDetailsQuery.EmergencyContact.toEmergencyContact() =
  EmergencyContact(
    name = name ?: "",
    email = email ?: "",
    phone = phone ?: "",
    relationship = relationship ?: "",
    notifyIfArrestedOrDetained = notifyIfArrestedOrDetained
  )
