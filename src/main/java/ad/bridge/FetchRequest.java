/*
 * Holds a preferred URL, another URL and a key; the mutable preferred flag starts as true.
 */
package ad.bridge;

public final class FetchRequest {
    public final String preferredUrl;
    public final String otherUrl;
    public final String key;

    public boolean preferred = true;

    public FetchRequest(String preferredUrl, String otherUrl, String key) {
        this.preferredUrl = preferredUrl;
        this.otherUrl = otherUrl;
        this.key = key;
    }
}
