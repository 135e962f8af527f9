// Stand-in for the Zopim (Zendesk) Chat SDK (not served by Maven Central): only what the app calls; records calls, connects to nothing.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZopimChat {
    /** Every call, e.g. "init TOKEN", in order. */
    public static final List<String> CALLS = new CopyOnWriteArrayList<>();

    public static void init(String accountKey) { CALLS.add("init " + accountKey); }

    public static void setVisitorInfo(VisitorInfo visitorInfo) { CALLS.add("setVisitorInfo " + visitorInfo); }

    public static class SessionConfig {
        private String department;
        private String[] tags = new String[0];

        public SessionConfig department(String department) { this.department = department; return this; }
        public SessionConfig tags(String... tags) { this.tags = tags; return this; }

        @Override public String toString() { return "SessionConfig{department=" + department + ", tags=" + Arrays.toString(tags) + "}"; }
    }
}
