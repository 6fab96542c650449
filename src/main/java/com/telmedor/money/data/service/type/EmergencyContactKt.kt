/*
 * Runs the block on a fresh EmergencyContactBuilder that uses the scope's adapters, then returns
 * the map it builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEmergencyContact(block: EmergencyContactBuilder.()->Unit):
    EmergencyContactMap {
  return EmergencyContactBuilder(customScalarAdapters).apply(block).build()
}
