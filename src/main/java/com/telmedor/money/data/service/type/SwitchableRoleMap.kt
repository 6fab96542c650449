/*
 * Read-only map over the fields a SwitchableRoleBuilder collected.
 */
package com.telmedor.money.data.service.type

public class SwitchableRoleMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
