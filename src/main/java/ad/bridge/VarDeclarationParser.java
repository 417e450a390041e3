package ad.bridge;

import java.util.List;

/** Parses one declared name with its optional value: a VariableNode, or an AssignNode with the value. */
public final class VarDeclarationParser implements ElementParser {
    public final ExpressionParser parser;

    public VarDeclarationParser(ExpressionParser parser) {
        this.parser = parser;
    }

    @Override
    public Object parse(List tokens) {
        Token token = parser.peekToken(tokens);
        Node node = parser.parsePrimary(tokens);
        if (!(node instanceof VariableNode) && !(node instanceof AssignNode)) {
            parser.fail(String.valueOf(token));
        }
        return node;
    }
}
