/*
 * Presents a map of field values as a Map itself by delegating every call to it.
 */
package com.telmedor.money.data.service.type

class PlaidLinkTokenMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
