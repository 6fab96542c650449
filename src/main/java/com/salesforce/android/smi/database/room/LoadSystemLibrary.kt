package com.salesforce.android.smi.database.room

/** Loads the native libraries the databases need. */
object LoadSystemLibrary {
    private const val SQLCIPHER = "sqlcipher"

    @Volatile
    private var sqlCipherLoaded = false

    /** Loads SQLCipher once; a failure is thrown as an exception so that the caller's handling sees it. */
    fun sqlCipher() {
        if (sqlCipherLoaded) return
        try {
            System.loadLibrary(SQLCIPHER)
        } catch (e: UnsatisfiedLinkError) {
            throw IllegalStateException("Could not load $SQLCIPHER", e)
        }
        sqlCipherLoaded = true
    }
}
