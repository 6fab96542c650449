/*
 * Read-only view of a built recipient account, with every Map call delegated to its fields.
 */
package com.telmedor.money.data.service.type

public class EmployeePaycheckRecipientAccountMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
