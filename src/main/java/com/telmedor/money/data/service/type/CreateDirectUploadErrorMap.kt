/*
 * Wraps an error result's fields as a read-only result-union map.
 */
package com.telmedor.money.data.service.type

public class CreateDirectUploadErrorMap(
  __fields: Map<String, Any?>,
) : CreateDirectUploadResultUnionMap, Map<String, Any?> by __fields
