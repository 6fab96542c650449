/*
 * Collects Tag fields into the inherited __fields map through delegated properties, and build then
 * wraps that map in a TagMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.TagName_ResponseAdapter

@DataBuilderDsl
class TagBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<TagMap>(customScalarAdapters) {

  init {
    // Set in init, so the typename is already present before the caller's configuration block
    // runs.
    this.__typename = "Tag"
  }

  /**
   * The name of the Tag
   */
  public var name: TagName by BuilderProperty(TagName_ResponseAdapter)


  /**
   * The value of the Tag
   */
  public var value: Boolean by this.__fields

  override public fun build(): TagMap = TagMap(__fields = __fields)
}
