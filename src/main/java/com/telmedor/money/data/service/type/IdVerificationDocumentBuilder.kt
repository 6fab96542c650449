/*
 * Builds an IdVerificationDocument value by writing its fields into the inherited field map,
 * setting the type name in init, then wrapping that map in build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.DocumentReasonType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DocumentType_ResponseAdapter

@DataBuilderDsl
class IdVerificationDocumentBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<IdVerificationDocumentMap>(customScalarAdapters) {
  public var id: String by __fields

  /**
   * Stored in the adapter's converted form, not as the enum object itself.
   */
  public var reason: DocumentReasonType by BuilderProperty(DocumentReasonType_ResponseAdapter)

  public var documentType: DocumentType by BuilderProperty(DocumentType_ResponseAdapter)

  /**
   * Fields never set stay absent from the result.
   */
  public override fun build(): IdVerificationDocumentMap = IdVerificationDocumentMap(__fields)

  init {
    __typename = "IdVerificationDocument"
  }
}
