/*
 * Presents a field map as a GustoRecruitingModelEventActorMap, and all Map calls go to that map.
 */
package com.telmedor.foundation.webview.graphql.type

public class OtherGustoRecruitingModelEventActorMap(
  __fields: Map<String, Any?>,
) : GustoRecruitingModelEventActorMap, Map<String, Any?> by __fields
