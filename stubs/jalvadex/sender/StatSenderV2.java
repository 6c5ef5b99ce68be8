// Stand-in for the Alipay SDK's second statistics sender (renamed into jalvadex.sender in the first
// commit; the SDK is not served): like StatSenderV1, it reaches no gateway and delivers nothing.
package jalvadex.sender;

public class StatSenderV2 extends StatSenderV1 {
}
