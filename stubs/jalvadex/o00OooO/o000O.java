// Stand-in for XBanner's simple banner-item base under its obfuscated name (not served): a
// banner model without a title.
package jalvadex.o00OooO;

public abstract class o000O implements o000OO0O {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
