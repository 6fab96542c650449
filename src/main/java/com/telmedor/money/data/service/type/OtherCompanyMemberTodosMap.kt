/*
 * Wraps fields as a CompanyMemberTodosMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherCompanyMemberTodosMap(
  __fields: Map<String, Any?>,
) : CompanyMemberTodosMap, Map<String, Any?> by __fields
