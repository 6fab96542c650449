/*
 * Success result map that hands all map calls to its given fields.
 */
package com.telmedor.money.data.service.type

public class CreateDirectUploadSuccessMap(
  __fields: Map<String, Any?>,
) : CreateDirectUploadResultUnionMap, Map<String, Any?> by __fields
