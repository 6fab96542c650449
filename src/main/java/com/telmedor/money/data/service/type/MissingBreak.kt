/*
 * Gives MissingBreak a companion BuilderFactory so generic code can create its builder. It also
 * adds a BuilderScope entry point that configures a builder and builds it in one call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MissingBreak {
    companion object : BuilderFactory<MissingBreakBuilder> {
        /**
         * Object type descriptor named MissingBreak, held once by the companion.
         */
        val type: ObjectType = ObjectType.Builder("MissingBreak").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MissingBreakBuilder =
            MissingBreakBuilder(customScalarAdapters)
    }
}

fun BuilderScope.buildMissingBreak(block: MissingBreakBuilder.() -> Unit): MissingBreakMap {
    // build runs right after the block returns, so every property must be set inside the block.
    val builder = MissingBreakBuilder(customScalarAdapters)
    block.invoke(builder)
    return builder.build()
}
