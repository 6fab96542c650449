/*
 * Builds a map-backed value for a successful encrypted debit-card add: the plain properties store
 * straight into the builder's inherited field map, and build() wraps that map in the result type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import java.io.IOException

@DataBuilderDsl
public class AddEncryptedInstantPayDebitCardSuccessBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AddEncryptedInstantPayDebitCardSuccessMap>(customScalarAdapters) {
  init {
    __typename = "AddEncryptedInstantPayDebitCardSuccess"
  }

  public var cardNumberLast4: String by __fields

  public var debitCardId: String by __fields

  /**
   * Converted through the adapter registered for the ISO8601Date scalar, so reading or writing it
   * may throw IOException.
   */
  @get:Throws(IOException::class)
  @set:Throws(IOException::class)
  public var expirationDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  public var nickname: String by __fields

  override fun build(): AddEncryptedInstantPayDebitCardSuccessMap =
      AddEncryptedInstantPayDebitCardSuccessMap(__fields = __fields)
}
