package com.tortavik.lens.helpers.models

/** A tag the host offers for a scanned document. */
class Tag(
    var id: Int? = null,
    var name: String? = null,
    var receiptsCount: Int? = 0
)
