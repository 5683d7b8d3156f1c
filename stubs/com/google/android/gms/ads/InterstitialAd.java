// Stand-in for the AdMob library's InterstitialAd: MainActivity only declares a field of it.
package com.google.android.gms.ads;

public class InterstitialAd
{
}
