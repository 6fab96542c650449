package com.telmedor.developer.view.analytics

/**
 * The default content type just returns null.
 *
 */
object SearchBarDefaultContentType : (Any?) -> Any? {
    /**
     * Null for every item means all rows share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
