package org.chromium.support_lib_boundary;

/**
 * The payload of a web message (WebView support library boundary of webkit 1.6+; the served
 * webkit 1.4.0 lacks it): type 0 text, type 1 array buffer.
 */
public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
