package com.telmedor.compose.components.tag

/**
 * Visual variant for [WorkbenchTag].
 */
enum class WorkbenchTagStyle {
    /**
     * Only these two styles exist; previews render each once per role.
     */
    Filled,
    Outlined,
}
