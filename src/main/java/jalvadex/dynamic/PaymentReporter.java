/*
 * Payment report entry point whose report method takes no action.
 */
package jalvadex.dynamic;

public class PaymentReporter {
    public static void report(String zfChannel, String orderId, String price) {
    }

}
