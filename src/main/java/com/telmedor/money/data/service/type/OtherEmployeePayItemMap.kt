/*
 * OtherEmployeePayItemBuilder.build returns this EmployeePayItemMap, which forwards all Map calls
 * to the given fields.
 */
package com.telmedor.money.data.service.type

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
public class OtherEmployeePayItemMap(
  __fields: Map<String, Any?>,
) : EmployeePayItemMap, Map<String, Any?> by __fields
