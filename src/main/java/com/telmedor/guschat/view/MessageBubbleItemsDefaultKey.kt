package com.telmedor.guschat.view

/**
 * Gives every item, null included, a null key.
 */
private object MessageBubbleItemsDefaultKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
