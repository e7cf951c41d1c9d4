// Stand-in for a Google consent form's page.
package consent;

public final class FormData {
    public String baseUrl, html;
}
