package com.tortavik.lens.helpers.models

/** A customer, or one of its projects, that a scanned document is billed to. */
class CustomerProject(
    var id: Int? = null,
    var name: String? = null,
    var isProject: Boolean = false
)
