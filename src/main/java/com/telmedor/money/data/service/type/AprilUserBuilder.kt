/*
 * Stores AprilUser field values as entries in the inherited __fields map, keyed by property name;
 * build wraps that same map in AprilUserMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class AprilUserBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AprilUserMap>(customScalarAdapters) {
  public var id: String by __fields

  public var referralId: String by __fields

  public var userId: String by __fields

  init {
    // Set in init, so it comes before any caller block.
    __typename = "AprilUser"
  }

  override fun build(): AprilUserMap = AprilUserMap(__fields)
}
