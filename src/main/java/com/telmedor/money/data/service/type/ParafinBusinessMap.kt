/*
 * Read-only ParafinBusiness data that delegates every Map call to the given fields.
 */
package com.telmedor.money.data.service.type

class ParafinBusinessMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
