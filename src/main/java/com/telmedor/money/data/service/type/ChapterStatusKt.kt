/*
 * Runs the caller's block on a new ChapterStatusBuilder that uses the scope's adapters, then
 * builds the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildChapterStatus(block: ChapterStatusBuilder.() -> Unit): ChapterStatusMap =
    ChapterStatusBuilder(customScalarAdapters).apply(block).build()
