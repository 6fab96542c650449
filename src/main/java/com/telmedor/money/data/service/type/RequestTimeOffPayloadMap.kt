/*
 * Read-only payload result that answers every Map call from the wrapped fields.
 */
package com.telmedor.money.data.service.type

class RequestTimeOffPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
