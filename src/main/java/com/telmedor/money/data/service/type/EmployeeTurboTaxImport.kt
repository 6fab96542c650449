package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UnusedImport", "RedundantVisibilityModifier",
    "RedundantSuspendModifier", "DEPRECATION", "USELESS_CAST", "unused", "RemoveRedundantQualifierName",
    "RedundantUnitReturnType", "UNCHECKED_CAST", "LocalVariableName", "CanBeVal", "PropertyName",
    "EnumEntryName", "ClassName", "FunctionName", "PackageDirectoryMismatch")
/**
 * The constructor is internal and the class holds nothing, so all use goes through its companion.
 */
public class EmployeeTurboTaxImport internal constructor() {
  public companion object : BuilderFactory<EmployeeTurboTaxImportBuilder> {
    /**
     * Type descriptor that carries only the object's GraphQL name, created once with the
     * companion.
     */
    public val type: ObjectType = ObjectType.Builder("EmployeeTurboTaxImport").build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeeTurboTaxImportBuilder = EmployeeTurboTaxImportBuilder(customScalarAdapters)
  }
}
