package com.telmedor.guschat.di

import android.content.Context
import com.telmedor.guschat.domain.FileUploadUseCase
import com.telmedor.guschat.model.FileResolver
import com.telmedor.guschat.model.GusFailureTracker
import com.telmedor.guschat.vm.FileAttachmentConfig
import com.telmedor.guschat.vm.FileAttachmentHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Hilt module providing file attachment dependencies for Gus Chat.
 *
 * This module provides:
 * - [FileAttachmentHandler] for managing file attachment state
 */
@Module
object FileAttachmentModule {
    /**
     * Provides the [FileAttachmentHandler] for managing file attachment state.
     *
     * The handler is not a singleton; each injection gets a new instance.
     */
    @Provides
    fun provideFileAttachmentHandler(
        @ApplicationContext context: Context,
        fileResolver: FileResolver,
        uploadFileUseCase: FileUploadUseCase,
        ioDispatcher: CoroutineDispatcher,
        failureTracker: GusFailureTracker,
    ): FileAttachmentHandler {
        // Supervisor scope on the I/O dispatcher, so one failed child doesn't cancel the others
        val isolatedScope = CoroutineScope(SupervisorJob() + ioDispatcher)
        // Use default config
        val config = FileAttachmentConfig()
        // Not scoped, so each injection builds a fresh scope with its own SupervisorJob. Nothing
        // in this module ever cancels that scope. The same ioDispatcher also goes to the handler
        // separately, so work it dispatches directly runs on the scope's dispatcher.
        return FileAttachmentHandler(
            context = context,
            uploadFileUseCase = uploadFileUseCase,
            uploadScope = isolatedScope,
            config = config,
            ioDispatcher = ioDispatcher,
            fileResolver = fileResolver,
            failureTracker = failureTracker,
        )
    }
}
