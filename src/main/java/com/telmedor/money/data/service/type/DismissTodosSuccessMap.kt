/*
 * Success member of DismissTodosResult; every lookup is delegated to the given field map.
 */
package com.telmedor.money.data.service.type

class DismissTodosSuccessMap(
  __fields: Map<String, Any?>,
) : DismissTodosResultMap,
    Map<String, Any?> by __fields
