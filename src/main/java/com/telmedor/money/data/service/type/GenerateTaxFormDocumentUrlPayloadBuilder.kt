/*
 * Collects the fields of a GenerateTaxFormDocumentUrlPayload object and wraps them in a
 * GenerateTaxFormDocumentUrlPayloadMap. url is kept as is in the shared __fields map. expiresAt
 * passes through the ISO8601DateTime scalar adapter, made nullable, so a Joda DateTime is
 * converted and may also be null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

import org.joda.time.DateTime

@DataBuilderDsl
public class GenerateTaxFormDocumentUrlPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<GenerateTaxFormDocumentUrlPayloadMap>(customScalarAdapters) {
  /**
   * The date and time when the url expires
   */
  public var expiresAt: DateTime? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable())

  /**
   * The URL to download the document
   */
  public var url: String? by this.__fields

  init {
    // The type name is set at construction, so the output of build() names its GraphQL type.
    this.__typename = "GenerateTaxFormDocumentUrlPayload"
  }

  override fun build(): GenerateTaxFormDocumentUrlPayloadMap = GenerateTaxFormDocumentUrlPayloadMap(this.__fields)
}
