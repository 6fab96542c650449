package com.zenlenix.api.us_autocomplete_pro;

import com.zenlenix.api.exceptions.UnprocessableEntityException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** US autocomplete client: sends a lookup as a blocking GET and stores the suggestions on it. */
public class Client {
    private final String url;
    private final String authId;
    private final String hostname;
    private final List<String> licenses;

    public Client(String url, String authId, String hostname, List<String> licenses) {
        this.url = url;
        this.authId = authId;
        this.hostname = hostname;
        this.licenses = licenses;
    }

    public Suggestion[] send(Lookup lookup) throws IOException {
        StringBuilder query = new StringBuilder(url)
                .append("?key=").append(encode(authId))
                .append("&search=").append(encode(lookup.getSearch()));
        if (lookup.getSelected() != null) {
            query.append("&selected=").append(encode(lookup.getSelected()));
        }
        if (licenses != null && !licenses.isEmpty()) {
            query.append("&license=").append(encode(String.join(",", licenses)));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(query.toString()).openConnection();
        try {
            connection.setRequestProperty("Referer", "https://" + hostname);
            connection.setRequestProperty("Accept", "application/json");
            int code = connection.getResponseCode();
            if (code == 422) {
                throw new UnprocessableEntityException("Unprocessable entity: " + readAll(connection.getErrorStream()));
            }
            if (code != 200) {
                throw new IOException("Autocomplete request failed with HTTP " + code);
            }
            Suggestion[] result = parse(readAll(connection.getInputStream()));
            lookup.setResult(result);
            return result;
        } finally {
            connection.disconnect();
        }
    }

    private static Suggestion[] parse(String body) throws IOException {
        try {
            JSONArray items = new JSONObject(body).optJSONArray("suggestions");
            if (items == null) return new Suggestion[0];
            Suggestion[] suggestions = new Suggestion[items.length()];
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                suggestions[i] = new Suggestion(
                        text(item, "street_line"), text(item, "secondary"), text(item, "city"),
                        text(item, "state"), text(item, "zipcode"), item.optInt("entries", 0));
            }
            return suggestions;
        } catch (JSONException e) {
            throw new IOException("Malformed autocomplete response", e);
        }
    }

    private static String text(JSONObject item, String name) {
        return item.isNull(name) ? null : item.optString(name);
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static String readAll(InputStream stream) throws IOException {
        if (stream == null) return "";
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
