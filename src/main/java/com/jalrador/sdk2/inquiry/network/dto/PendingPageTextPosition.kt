package com.jalrador.sdk2.inquiry.network.dto

/** Where the texts of a processing page sit: above the animation, or below it. */
enum class PendingPageTextPosition { TOP, BOTTOM }
