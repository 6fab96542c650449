/*
 * Declares the tax document operations; each returns a Flow whose RepoResource items carry success
 * or failure.
 */
package com.telmedor.taxdocuments.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.taxdocuments.ui.TaxDocumentItemUI
import kotlinx.coroutines.flow.Flow

public interface TaxDocumentsRepo {
    public fun fetchTaxDocuments(): Flow<RepoResource<List<TaxDocumentItemUI>>>
    public fun generateDocUrl(id: String): Flow<RepoResource<String>>
}
