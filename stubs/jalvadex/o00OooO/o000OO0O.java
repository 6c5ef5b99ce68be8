// Stand-in for XBanner's banner-item interface under its obfuscated name (not served): a model
// that a banner page shows.
package jalvadex.o00OooO;

public interface o000OO0O {
    Object getXBannerUrl();

    String getXBannerTitle();
}
