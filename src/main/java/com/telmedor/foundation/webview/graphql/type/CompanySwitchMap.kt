package com.telmedor.foundation.webview.graphql.type

// A map between a graphql field and its value
class CompanySwitchMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
