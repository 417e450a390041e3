/*
 * Something that has a name and produces a SourceResult.
 */
package ad.bridge;

public interface NamedSource {
    SourceResult getResult();

    String getName();
}
