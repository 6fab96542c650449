/*
 * Lets a plain field map act as a CreateDirectUploadResultUnionMap via delegation.
 */
package com.telmedor.money.data.service.type

class OtherCreateDirectUploadResultUnionMap(
  __fields: Map<String, Any?>,
) : CreateDirectUploadResultUnionMap, Map<String, Any?> by __fields
