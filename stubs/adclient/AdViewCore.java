// Stand-in for the core of Google's banner ad view: it holds the banner's ad manager.
package adclient;

public final class AdViewCore {
    public final AdManagerBinder manager = new AdManagerBinder();
}
