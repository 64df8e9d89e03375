// Stand-in for the AdMob mediation adapter class; its name keys the network extras of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
