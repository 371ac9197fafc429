// Stand-in for Google Mobile Ads mediation (com.google.ads.mediation.AbstractAdViewAdapter): only the members the app's merged code names; the SDK is absent.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
