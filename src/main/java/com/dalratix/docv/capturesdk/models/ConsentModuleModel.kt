package com.dalratix.docv.capturesdk.models

import com.dalratix.docv.capturesdk.common.network.model.stepup.Content

// Builds a "1"/"0" string with one character per checkbox component, in order
internal fun ConsentModuleModel.selectedArray(selectedIds: List<String>): String {
    val bitArray = StringBuilder()
    bodyComponents.filter { it.type == Content.CHECKBOX.label }
        .forEach {
            // Example: checkboxes a, b, c with selectedIds [c] give "001".
            bitArray.append((selectedIds.contains(it.id)).let { selected ->
                if (selected) "1" else "0"
            })
        }
    return bitArray.toString()
}
