// Stand-in for Google Mobile Ads (com.google.ads.mediation.admob.AdMobAdapter): the key of the
// AdMob network extras in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
