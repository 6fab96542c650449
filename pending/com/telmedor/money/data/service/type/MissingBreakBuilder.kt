package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class MissingBreakBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MissingBreakMap>(customScalarAdapters) {
    /**
     * Each property reads and writes the shared field map; reading one never assigned throws, as
     * Kotlin map delegation does.
     */
    var lateBreaksWithInfo: List<LateBreakMap> by get__fields()

    var missing: Int by get__fields()

    var missingTimeSegments: List<MissingTimeSegmentMap> by get__fields()

    var ruleUuid: String by get__fields()

    var shortBreaks: List<String> by get__fields()

    var waivedBreakSegments: List<WaivedTimeSegmentMap> by get__fields()

    init {
        set__typename("MissingBreak")
    }

    /**
     * Wraps the field map; the list fields hold already-built maps.
     */
    override fun build(): MissingBreakMap = MissingBreakMap(
        this.get__fields()
    )
}
