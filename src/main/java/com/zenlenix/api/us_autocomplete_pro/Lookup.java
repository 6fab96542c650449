package com.zenlenix.api.us_autocomplete_pro;

/** One autocomplete request: the typed search, an optional selected suggestion to expand, and its result. */
public class Lookup {
    private String search;
    private String selected;
    private Suggestion[] result;

    public Lookup(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public Suggestion[] getResult() {
        return result;
    }

    public void setResult(Suggestion[] result) {
        this.result = result;
    }
}
