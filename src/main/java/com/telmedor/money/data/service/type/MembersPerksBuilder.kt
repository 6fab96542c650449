/*
 * Collects MembersPerks fields into the inherited mutable field map and wraps that map in a
 * MembersPerksMap on build. Each property reads and writes the entry keyed by its own name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
@Suppress("REDUNDANT_PROJECTION_WARNING")
class MembersPerksBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MembersPerksMap>(customScalarAdapters) {
  var glicRx: GlicRxMap? by __fields

  /**
   * Reading id before it is set throws, because the map has no entry for it.
   */
  var id: String by __fields

  var insurify: InsurifyMap? by __fields

  var ladderLife: LadderLifeMap? by __fields

  var lemonade: LemonadeMap? by __fields

  var savi: SaviMap? by __fields

  var strideHealth: StrideHealthMap? by __fields

  init {
    // Preset so built maps always carry the type name without callers setting it.
    __typename = "MembersPerks"
  }

  override fun build(): MembersPerksMap = MembersPerksMap(__fields = __fields)
}
