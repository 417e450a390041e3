package ad.bridge;

/** The kinds of token that ExpressionTokenizer makes. */
public enum TokenType {
    OPERATOR, STRING, LITERAL, VARIABLE, IDENTIFIER, KEYWORD, KNOWN_NAME, NUMBER
}
