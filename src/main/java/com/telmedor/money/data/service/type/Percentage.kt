/*
 * Names the Percentage custom scalar and maps it to BigDecimal on the Kotlin side.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

class Percentage {
    companion object {
        val type: CustomScalarType = CustomScalarType("Percentage", "java.math.BigDecimal")
    }
}
