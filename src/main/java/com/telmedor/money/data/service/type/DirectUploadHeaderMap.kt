/*
 * A read-only view of a built DirectUploadHeader in which every Map call goes to the given fields.
 */
package com.telmedor.money.data.service.type

class DirectUploadHeaderMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
