package com.tortavik.lens.helpers.models

/** An expense category the host offers for a scanned receipt. */
class Category(
    var id: Int? = null,
    var name: String? = null,
    var type: String? = null,
    var receiptsCount: Int? = 0,
    var spent: Double? = 0.0
)
