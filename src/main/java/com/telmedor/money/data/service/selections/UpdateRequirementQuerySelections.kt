/*
 * Describes the mobileUpdateRequirement query as one Apollo compiled field with four arguments and
 * no sub-selection, so the non-null result is read as a single value rather than as an object
 * tree.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.MobileUpdateRequirement
import com.telmedor.money.data.service.type.Query

object UpdateRequirementQuerySelections {
    /**
     * Three arguments come from the operation variables buildNumber, bundleId and version, while
     * platform is fixed to the literal ANDROID, so callers never supply it and this selection
     * always asks on behalf of that platform.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mobileUpdateRequirement",
            type = MobileUpdateRequirement.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__mobileUpdateRequirement_buildNumber
                ).value(
                    CompiledVariable("buildNumber")
                ).build(),
                CompiledArgument.Builder(
                    Query.__mobileUpdateRequirement_bundleId
                ).value(
                    CompiledVariable("bundleId")
                ).build(),
                CompiledArgument.Builder(
                    Query.__mobileUpdateRequirement_platform
                ).value(
                    "ANDROID"
                ).build(),
                CompiledArgument.Builder(
                    Query.__mobileUpdateRequirement_version
                ).value(
                    CompiledVariable("version")
                ).build()
            )
        ).build()
    )
}
