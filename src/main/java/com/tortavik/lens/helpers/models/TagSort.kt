package com.tortavik.lens.helpers.models

/** The orders in which tags are listed. */
enum class TagSort { NAME, COUNT }
