/*
 * Collects WorkEmail fields into the inherited __fields map, sets the type name on that map when
 * the builder is created, and wraps the map in a WorkEmailMap on build().
 */
package com.telmedor.money.data.service.type

@com.apollographql.apollo.api.DataBuilderDsl
class WorkEmailBuilder(customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters) : com.apollographql.apollo.api.ObjectBuilder<WorkEmailMap>(customScalarAdapters){
  init {
    __typename = "WorkEmail"
  }

  /**
   * The work email of the user
   */
  public var email: kotlin.String by __fields

  override fun build(): WorkEmailMap {
    return WorkEmailMap(__fields)
  }
}
