package com.tortavik.lens.helpers.models

/** Where a document came from; stored in preferences by its name. */
enum class DocumentSource { SCAN, GALLERY, FILE }
