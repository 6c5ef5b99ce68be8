// Stand-in for the Alipay SDK's server answer (renamed into jalvadex.envelope in the first commit;
// the SDK is not served): the body text of an answer from Alipay's gateway.
package jalvadex.envelope;

public class Letter {
    private final String body;

    public Letter(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
