/*
 * Read-only Map view of the fields collected by EmployeeTaxOptimizationBuilder. Every Map call
 * goes to the map passed to the constructor, and the class declares no members of its own.
 */
package com.telmedor.money.data.service.type

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UnusedImport", "RedundantVisibilityModifier",
    "RedundantSuspendModifier", "DEPRECATION", "USELESS_CAST", "unused", "RemoveRedundantQualifierName",
    "RedundantUnitReturnType", "UNCHECKED_CAST", "LocalVariableName", "CanBeVal", "PropertyName",
    "EnumEntryName", "ClassName", "FunctionName", "PackageDirectoryMismatch")
public class EmployeeTaxOptimizationMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
