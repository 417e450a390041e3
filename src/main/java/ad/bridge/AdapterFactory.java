package ad.bridge;

import java.util.ArrayList;

public final class AdapterFactory {
    /** Tokenizes and parses a function body, statement by statement; throws ParseException when it does not parse. */
    public static AdapterInfo create(String appId, String name, String code) {
        ArrayList tokens = ExpressionTokenizer.tokenize(appId, name, code);
        ExpressionParser parser = new ExpressionParser();
        ArrayList statements = new ArrayList();
        while (parser.index < tokens.size()) {
            parser.statementCount++;
            statements.add(parser.parseStatement(tokens));
        }
        return new AdapterInfo(new BlockStatement(statements, parser.blockDepth), parser.statementCount);
    }
}
