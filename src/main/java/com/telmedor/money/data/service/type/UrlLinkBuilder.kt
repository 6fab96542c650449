/*
 * Builds UrlLink data maps: url is kept as given, type goes through the UrlType response adapter,
 * and build wraps the gathered fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.UrlType_ResponseAdapter

@DataBuilderDsl
public class UrlLinkBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<UrlLinkMap>(customScalarAdapters) {
  /**
   * Reads and writes go through UrlType_ResponseAdapter instead of storing the value directly.
   */
  public var type: UrlType by BuilderProperty(UrlType_ResponseAdapter)

  public var url: String by __fields

  init {
    // Sets the typename before any field, so every built map has it.
    __typename = "UrlLink"
  }

  public override fun build(): UrlLinkMap = UrlLinkMap(__fields)
}
