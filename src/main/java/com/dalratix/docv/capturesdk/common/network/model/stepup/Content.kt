/*
 * Content kinds, each pairing a text label with a numeric type code.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

enum class Content(val label: String, val type: Int) {
    TEXT("text", 1),
    CHECKBOX("checkbox",2)
}
