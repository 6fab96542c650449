/*
 * Read-only Map that delegates every call to the given field map.
 */
package com.telmedor.money.data.service.type

class UserPhoneNumberMap(
  __fields: Map<String, Any?>,
) : Map<String, @JvmSuppressWildcards Any?> by __fields
