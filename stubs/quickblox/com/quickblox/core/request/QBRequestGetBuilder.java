// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.core.request;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class QBRequestGetBuilder {
    private final Map<String, Object> rules = new LinkedHashMap<>();
    public QBRequestGetBuilder setLimit(int limit) { rules.put("limit", limit); return this; }
    public QBRequestGetBuilder setSkip(int skip) { rules.put("skip", skip); return this; }
    public QBRequestGetBuilder sortDesc(String field) { rules.put("sort_desc", field); return this; }
    public QBRequestGetBuilder eq(String field, Object value) { rules.put(field, value); return this; }
    public QBRequestGetBuilder in(String field, Object... values) { rules.put(field + "[in]", Arrays.asList(values)); return this; }
    @Override public String toString() { return rules.toString(); }
}
