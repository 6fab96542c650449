/*
 * A key function that returns null for every file, whatever its contents.
 */
package com.telmedor.guschat.view.input

import com.telmedor.guschat.view.SelectedFile

internal object SelectedFilesRowKeyDefault : Function1<SelectedFile, Nothing?> {
    override fun invoke(file: SelectedFile): Nothing? {
        return null
    }
}
