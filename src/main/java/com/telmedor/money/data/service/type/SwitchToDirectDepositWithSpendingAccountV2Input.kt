/*
 * Input pairing an account identifier with an optional authorization signing that defaults to
 * absent.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class SwitchToDirectDepositWithSpendingAccountV2Input(
  val `accountId`: kotlin.String,
  val `directDepositAuthorizationSigning`: Optional<DirectDepositAuthorizationSigningInput?>
      = Optional.Absent,
)
