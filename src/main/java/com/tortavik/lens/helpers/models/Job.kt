package com.tortavik.lens.helpers.models

/** A cost code (job) a scanned document is charged to. */
class Job(
    var id: Int? = null,
    var name: String? = null,
    var code: String? = null,
    var count: Int = 0
) : java.io.Serializable {
    /** The cost code as listed: "code - name", or whichever of the two is set. */
    val jobFormat: String
        get() = listOfNotNull(code, name).filter { it.isNotEmpty() }.joinToString(" - ")
}
