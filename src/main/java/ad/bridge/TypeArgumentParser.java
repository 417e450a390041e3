package ad.bridge;

import java.util.List;

/** Parses one type argument of a method call: a node whose value is the Class. */
public final class TypeArgumentParser implements ElementParser {
    public final ExpressionParser parser;

    public TypeArgumentParser(ExpressionParser parser) {
        this.parser = parser;
    }

    @Override
    public Object parse(List tokens) {
        return parser.parsePrimary(tokens);
    }
}
