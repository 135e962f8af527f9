// Stand-in for the Zopim (Zendesk) Chat SDK (not served by Maven Central): only what the app calls; records calls, connects to nothing.
package com.zopim.android.sdk.model;

public class VisitorInfo {
    private final String name, email, phoneNumber;

    private VisitorInfo(Builder builder) {
        name = builder.name;
        email = builder.email;
        phoneNumber = builder.phoneNumber;
    }

    @Override public String toString() { return "VisitorInfo{name=" + name + ", email=" + email + ", phoneNumber=" + phoneNumber + "}"; }

    public static class Builder {
        private String name, email, phoneNumber;

        public Builder name(String name) { this.name = name; return this; }
        public Builder email(String email) { this.email = email; return this; }
        public Builder phoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }
        public VisitorInfo build() { return new VisitorInfo(this); }
    }
}
