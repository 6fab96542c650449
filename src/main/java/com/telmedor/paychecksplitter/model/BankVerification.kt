/*
 * Models a bank account's verification status and converts it from the network fragment.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.foundation.util.extensions.toJavaInstant
import com.telmedor.money.data.service.fragment.BankVerificationStatusFragment
import java.time.Instant

data class BankVerification(
  val state: BankVerificationState,
  val provider: BankVerificationProvider,
  val lastVerifiedAt: Instant?,
  val canReverify: Boolean,
  val failureReason: String?,
) {
  companion object {
    /**
     * Maps state and provider through their enum converters and turns a present lastVerifiedAt
     * into an Instant, keeping null as null; failureReason is copied as is, so it may be null or
     * empty.
     */
    fun from(network: BankVerificationStatusFragment): BankVerification = BankVerification(
      state = BankVerificationState.from(network.state),
      provider = BankVerificationProvider.from(network.provider),
      lastVerifiedAt = network.lastVerifiedAt?.toJavaInstant(),
      canReverify = network.canReverify,
      failureReason = network.failureReason,
    )
  }
}
