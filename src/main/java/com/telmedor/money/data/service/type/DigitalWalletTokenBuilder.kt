/*
 * Assembles a DigitalWalletToken object as a map: each property writes into the inherited __fields
 * map, and build wraps that map in a DigitalWalletTokenMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.DigitalWalletTokenRequestor_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DigitalWalletTokenStatus_ResponseAdapter

@DataBuilderDsl
class DigitalWalletTokenBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<DigitalWalletTokenMap>(customScalarAdapters) {
  init {
	// Set up front so every built map carries this typename, even when the caller sets no fields.
	__typename = "DigitalWalletToken"
  }

  var device: DigitalWalletDeviceMap? by __fields

  var isDeviceProvisioned: Boolean by __fields

  var panReferenceId: String by __fields

  var token: String by __fields

  var tokenReferenceId: String by __fields

  /**
   * Enum values go through their response adapter instead of being stored in __fields directly.
   */
  var tokenRequestor: DigitalWalletTokenRequestor by BuilderProperty<DigitalWalletTokenRequestor>(DigitalWalletTokenRequestor_ResponseAdapter)

  var tokenStatus: DigitalWalletTokenStatus by BuilderProperty<DigitalWalletTokenStatus>(DigitalWalletTokenStatus_ResponseAdapter)

  override fun build(): DigitalWalletTokenMap = DigitalWalletTokenMap(__fields)
}
