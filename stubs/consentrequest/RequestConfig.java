// Stand-in for Google's consent request parameters.
package consentrequest;

public final class RequestConfig {
    public boolean flag;
    public RequestConfig() {
    }
    public RequestConfig(RequestConfig builder) {
        this.flag = builder.flag;
    }
}
