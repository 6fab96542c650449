/*
 * Read-only map that delegates every lookup to the given fields.
 */
package com.telmedor.money.data.service.type

public class IdVerificationDocumentMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
