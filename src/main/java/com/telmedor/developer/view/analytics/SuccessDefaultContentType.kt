package com.telmedor.developer.view.analytics

/**
 * The default content type just returns null.
 *
 */
object SuccessDefaultContentType : (Any?) -> Any? {
    /**
     * Returning null puts every item into one shared content type bucket.
     */
    override fun invoke(item: Any?): Any? = null
}
