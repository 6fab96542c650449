package com.tortavik.lens.camera.listener

/**
 * Listener for document processing events
 */
interface DocumentProcessingListener {

    /*
     * Function to be called when a document has been saved
     */
    fun onSaveDocument() {}
    /**
     * Default empty bodies let implementers override only the events they handle.
     */
    fun onSavePDFDocument() {}
    fun onSaveDictateDocument() {}
}
