/*
 * The common map interface for any built value of the actor union.
 */
package com.telmedor.foundation.webview.graphql.type

public interface GustoRecruitingModelEventActorMap: Map<String, Any?>
