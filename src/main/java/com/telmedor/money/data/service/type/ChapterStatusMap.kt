/*
 * Exposes built ChapterStatus fields by passing every map operation through to the given map.
 */
package com.telmedor.money.data.service.type

class ChapterStatusMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
