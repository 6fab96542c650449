/*
 * Declares the GraphQL object type Company, which names no interfaces. It also holds argument
 * definitions for three of its fields. The companion doubles as the BuilderFactory that creates
 * CompanyBuilder instances.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Company {
    companion object : BuilderFactory<CompanyBuilder> {
        val type: ObjectType = ObjectType.Builder("Company").build()

        /**
         * Each definition is built only from its name string, and no other settings are shown for
         * it.
         */
        val __members_authorizationKeys: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("authorizationKeys").build()

        val __members_employmentSetupStatuses: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("employmentSetupStatuses").build()

        val __members_employmentStatus: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("employmentStatus").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanyBuilder =
            CompanyBuilder(customScalarAdapters)
    }
}
