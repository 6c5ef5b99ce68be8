/*
 * Holds static, process-wide channel state: the channel string and the list of app signatures that
 * goes with it. setChannel writes both together, choosing hkSignature for "hk" and alipaySignature
 * for every other value, while getChannel and isDomestic only read the string. Until setChannel
 * runs, the channel is empty and the default signature is active, so isDomestic reports true.
 */
package jalvadex.config;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;


public class ChannelConfig {
    public static final Signatures.AppSignature alipaySignature = new Signatures.AppSignature("com.eg.android.AlipayGphone", 73, "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649");
    /**
     * Replaced as a whole by setChannel rather than changed in place; each value it holds is a
     * one-element immutable list.
     */
    public static List<Signatures.AppSignature> activeSignatures = Collections.singletonList(alipaySignature);
    public static String channel = "";
    public static final Signatures.AppSignature hkSignature = new Signatures.AppSignature("hk.alipay.wallet", 40, "e6b1bdcb890370f2f2419fe06d0fdf7628ad0083d52da1ecfe991164711bbf9297e75353de96f1740695d07610567b1240549af9cbd87d06919ac31c859ad37ab6907c311b4756e1e208775989a4f691bff4bbbc58174d2a96b1d0d970a05114d7ee57dfc33b1bafaf6e0d820e838427018b6435f903df04ba7fd34d73f843df9434b164e0220baabb10c8978c3f4c6b7da79d8220a968356d15090dea07df9606f665cbec14d218dd3d691cce2866a58840971b6a57b76af88b1a65fdffd2c080281a6ab20be5879e0330eb7ff70871ce684e7174ada5dc3159c461375a0796b17ce7beca83cf34f65976d237aee993db48d34a4e344f4d8b7e99119168bdd7");

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String newChannel) {
        // The channel is stored before the switch, so a null argument is kept and the string
        // switch then throws NullPointerException.
        channel = newChannel;
        switch (newChannel) {
            case "hk":
                activeSignatures = Collections.singletonList(hkSignature);
                return;
            default:
                activeSignatures = Collections.singletonList(alipaySignature);
                return;
        }
    }

    public static boolean isDomestic() {
        // TextUtils.isEmpty also treats null as empty, so an unset, null or "cn" channel counts as
        // domestic, while "hk" or any other value does not.
        return TextUtils.isEmpty(channel) || TextUtils.equals("cn", channel);
    }
}
