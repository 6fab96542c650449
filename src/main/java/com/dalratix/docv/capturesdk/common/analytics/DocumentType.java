/*
 * Two document kinds, each carrying a fixed string returned by getValue; for example, PASSPORT
 * gives passport.
 */
package com.dalratix.docv.capturesdk.common.analytics;

public enum DocumentType {
    ID("id_card"),
    PASSPORT("passport");

    private final String value;

    DocumentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
