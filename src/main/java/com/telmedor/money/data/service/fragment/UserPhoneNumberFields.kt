package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.UserPhoneNumberPurpose

/**
 * Only id is required; active, phoneNumber and purpose may each be null.
 */
data class UserPhoneNumberFields(
  val id: String,
  /** Whether the user phone number is active */
  val active: Boolean?,
  /** The phone number of the user */
  val phoneNumber: String?,
  /** The purpose of the user phone number */
  val purpose: UserPhoneNumberPurpose?,
) : Fragment.Data
