package com.tortavik.lens.helpers

/**
 * Parameter names of analytics events; each constant's value is the name sent.
 */
enum class AnalyticsParams(val value: String) {
    ACTION("action"),
    DOCUMENT_QUEUE("document_queue"),
    DOCUMENT_TYPE("document_type"),
    IMAGES_COUNT("images_count"),
    INDEX("index"),
    SOURCE("source"),
    STATUS("status"),
    TYPE("type"),
    VALUE("value"),
}
