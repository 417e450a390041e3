package ad.bridge;

import java.util.List;

/** Parses one {@code key: value} entry of a map, as a Pair of the key and the value's node. */
public final class MapEntryParser implements ElementParser {
    public final ExpressionParser parser;

    public MapEntryParser(ExpressionParser parser) {
        this.parser = parser;
    }

    @Override
    public Object parse(List tokens) {
        return ExpressionParser.parseMapEntry(parser, tokens);
    }
}
