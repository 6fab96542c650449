/*
 * Read-only map of LemonadePet field values that delegates all Map operations to the given map.
 */
package com.telmedor.money.data.service.type

class LemonadePetMap(__fields: Map<String, Any?>) :
  Map<String, Any?> by __fields
