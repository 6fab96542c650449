/*
 * Builds a GoalAccountCreation object as a plain field map. The constructor sets the typename, and
 * each status assignment is stored in the builder's fields through the status response adapter.
 * build then wraps the collected fields in a GoalAccountCreationMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.GoalAccountCreationStatus_ResponseAdapter

@DataBuilderDsl
class GoalAccountCreationBuilder(
        customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<GoalAccountCreationMap>(customScalarAdapters) {
    var status: GoalAccountCreationStatus by BuilderProperty(GoalAccountCreationStatus_ResponseAdapter)

    init {
        this.__typename = "GoalAccountCreation"
    }

    override fun build(): GoalAccountCreationMap = GoalAccountCreationMap(__fields)
}
