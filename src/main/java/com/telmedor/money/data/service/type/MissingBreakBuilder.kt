/*
 * Collects MissingBreak fields into the builder's field map, each under its own property name, and
 * wraps that map as a MissingBreakMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class MissingBreakBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MissingBreakMap>(customScalarAdapters) {
    /**
     * Nested objects are held as lists of their built Map types, not as builders.
     */
    var lateBreaksWithInfo: List<LateBreakMap> by __fields

    var missing: Int by __fields

    var missingTimeSegments: List<MissingTimeSegmentMap> by __fields

    var ruleUuid: String by __fields

    var shortBreaks: List<String> by __fields

    var waivedBreakSegments: List<WaivedTimeSegmentMap> by __fields

    init {
        // init runs before any caller block, so every built map carries this type name.
        __typename = "MissingBreak"
    }

    override fun build(): MissingBreakMap = MissingBreakMap(
        this.__fields
    )
}
