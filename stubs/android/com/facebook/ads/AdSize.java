// Stand-in for Facebook Audience Network's AdSize (audience-network-sdk is not served).
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
