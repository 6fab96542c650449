/*
 * Declares no typed properties, so build simply wraps whatever the inherited field map holds as an
 * OtherBaseFormMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherBaseFormBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<OtherBaseFormMap>(customScalarAdapters) {
    override fun build(): OtherBaseFormMap = OtherBaseFormMap(
        __fields = __fields,
    )
}
