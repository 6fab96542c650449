/*
 * Wraps a field map and forwards every Map read to it by delegation.
 */
package com.telmedor.money.data.service.type

class UrlLinkMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
