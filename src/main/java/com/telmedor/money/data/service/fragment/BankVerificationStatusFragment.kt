/*
 * Carries one bank verification status as read from a GraphQL response; the matching response
 * adapter parses and writes it.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.BankVerificationConnectionState
import com.telmedor.money.data.service.type.BankVerificationProvider
import org.joda.time.DateTime

/**
 * Only lastVerifiedAt and failureReason may be null.
 */
data class BankVerificationStatusFragment(
  val state: BankVerificationConnectionState,
  val provider: BankVerificationProvider,
  val lastVerifiedAt: DateTime?,
  val canReverify: Boolean,
  val failureReason: String?,
) : Fragment.Data
