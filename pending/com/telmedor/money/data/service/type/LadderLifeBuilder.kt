package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class LadderLifeBuilder(
  customScalarAdapters: CustomScalarAdapters,
  ) : ObjectBuilder<_root_ide_package_.com.gusto.money.data.service.type.LadderLifeMap>(customScalarAdapters) {
  /**
   * Unassigned fields are absent from the map, and reading one throws.
   */
  var id: String by get__fields()

  var partnerLink: String by get__fields()

  var priority: Int by get__fields()

  /**
   * Unlike the plain map-delegated fields, the enum goes through its response adapter instead of
   * being stored as is.
   */
  var status: _root_ide_package_.com.gusto.money.data.service.type.LadderLifeEligibilityStatus by
      BuilderProperty(com.telmedor.money.data.service.type.adapter.LadderLifeEligibilityStatus_ResponseAdapter)

  init {
    set__typename("LadderLife")
  }

  override fun build(): _root_ide_package_.com.gusto.money.data.service.type.LadderLifeMap =
      _root_ide_package_.com.gusto.money.data.service.type.LadderLifeMap(get__fields())
}
