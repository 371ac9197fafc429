// Stand-in for Google UMP (com.google.android.ump.ConsentRequestParameters).
package com.google.android.ump;

/**
 * Carries no settings, unlike UMP's parameters, whose builder sets the under-age-of-consent tag
 * and debug settings.
 */
public final class ConsentRequestParameters {
    ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
