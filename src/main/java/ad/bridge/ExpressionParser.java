/*
 * Turns a list of Token objects into a tree of statement and expression nodes by recursive
 * descent. parseBlock and parseStatement build statement nodes, and every expression starts at
 * parseConditional, which descends through the logical, relational, additive, multiplicative and
 * member-access levels down to parsePrimary. All methods share one cursor, index: nextToken
 * advances it, and a method that consumed a token that is not its own steps it back by one. Built
 * nodes go through internNode or internType, which use two static maps shared by all instances so
 * that equal nodes become one object. Errors are raised as ParseException carrying statementCount,
 * which parseBlock advances as it reads statements.
 */
package ad.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Parser state lives in instance fields, so reusing one instance for a second token list continues
 * from the cursor, counters and depth left by the first.
 */
public final class ExpressionParser {
    /**
     * Keyword texts that parseStatement and parsePrimary compare against token text after a
     * hash-based switch has narrowed the candidates.
     */
    public static final String conditionalKeyword;
    public static final String alternativeKeyword;
    public static final String countedLoopKeyword;
    public static final String loopKeyword;
    public static final String exitKeyword;
    public static final String loopExitKeyword;
    public static final String loopSkipKeyword;
    public static final String blockOpen;
    public static final String guardedBlockKeyword;
    public static final String handlerKeyword;
    public static final String emptyValueKeyword;
    public static final String receiverKeyword;
    public static final String declarationKeyword;
    /**
     * Static and shared by every parser instance; maps each Node to the first equal Node seen, and
     * this class never removes entries, so the map grows with every distinct node parsed.
     */
    public static final HashMap nodeCache;
    /**
     * Same role as nodeCache but for TypeNode statement nodes, filled only through internType.
     */
    public static final HashMap statementCache;
    /**
     * Position of the next unread token in the list; every parse method reads and moves it, and
     * backtracking is done by decrementing it by one.
     */
    public int index = 0;
    /**
     * Carried into each ParseException so an error points at the statement being parsed; advanced
     * only in parseBlock.
     */
    public int statementCount = 0;
    /**
     * Nesting depth of blocks, raised on block entry and lowered on exit; as a byte it wraps from
     * 127 to -128 past 127 nested levels.
     */
    public byte blockDepth = 0;

    static {
        StringFog.decrypt("", "");
        conditionalKeyword = StringFog.decrypt("", "");
        alternativeKeyword = StringFog.decrypt("", "");
        countedLoopKeyword = StringFog.decrypt("", "");
        loopKeyword = StringFog.decrypt("", "");
        exitKeyword = StringFog.decrypt("", "");
        loopExitKeyword = StringFog.decrypt("", "");
        loopSkipKeyword = StringFog.decrypt("", "");
        blockOpen = StringFog.decrypt("", "");
        guardedBlockKeyword = StringFog.decrypt("", "");
        handlerKeyword = StringFog.decrypt("", "");
        emptyValueKeyword = StringFog.decrypt("", "");
        receiverKeyword = StringFog.decrypt("", "");
        declarationKeyword = StringFog.decrypt("", "");
        nodeCache = new HashMap<>();
        statementCache = new HashMap<>();
    }

    /**
     * Parses one key/value entry of a map literal: a STRING token as the key, a fixed separator
     * token, then a full expression as the value.
     */
    public static Pair parseMapEntry(ExpressionParser expressionParser, List list) {
        Token nextToken = expressionParser.nextToken(list);
        // Keys must be string tokens; an identifier or number in key position ends parsing with a
        // ParseException that includes the token.
        if (nextToken.type != TokenType.STRING) {
            String message = StringFog.decrypt("", "") + nextToken;
            throw new ParseException(expressionParser.statementCount, message, null);
        }
        String key = nextToken.text;
        String expected = StringFog.decrypt("", "");
        String hint = StringFog.decrypt("", "");
        // The key is passed as context so a missing separator error names the entry it belongs to.
        expressionParser.expectToken(expressionParser.nextToken(list), expected, key, hint);
        // The value is parsed at the top expression level, so ternaries and assignments are
        // allowed as map values.
        return new Pair<>(key, expressionParser.parseConditional(list));
    }

    /**
     * Joins a fixed prefix, the expected text, the context (only when non-null), the actual text
     * and the hint (only when non-null) into one error string through the decoding helpers.
     */
    public static String buildErrorMessage(String expected, String actual, Object context, String hint) {
        String contextText = context != null ? StringFog.decrypt("", "") + context : "";
        return DecodedAppender.append("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(expected).append(contextText),
                actual).append(hint != null ? DecodedConcat.concat("", "", new StringBuilder(), hint) : "").toString();
    }

    /**
     * Returns the stored statement equal to typeNode if there is one, otherwise stores and returns
     * typeNode itself; matching relies on the equals and hashCode of the statement classes.
     */
    public static TypeNode internType(TypeNode typeNode) {
        TypeNode cached = (TypeNode) statementCache.get(typeNode);
        if (cached == null) {
            statementCache.put(typeNode, typeNode);
        } else {
            typeNode = cached;
        }
        return typeNode;
    }

    /**
     * Canonicalizes expression nodes the same way, so parsing the same subexpression twice yields
     * the identical object both times.
     */
    public static Node internNode(Node node) {
        Node cached = (Node) nodeCache.get(node);
        if (cached == null) {
            nodeCache.put(node, node);
        } else {
            node = cached;
        }
        return node;
    }

    /**
     * Unlike nextToken, returns null at end of input instead of throwing, and never moves the
     * cursor; list access failures are wrapped in ParseException.
     */
    public final Token peekToken(List list) {
        try {
            if (this.index < list.size()) {
                return (Token) list.get(this.index);
            }
            return null;
        } catch (Exception e) {
            String decrypted = StringFog.decrypt("", "");
            throw new ParseException(this.statementCount, decrypted, e);
        }
    }

    /**
     * Left-associative sum level: each loop pass folds the next multiplicative operand into left,
     * so a - b - c becomes Subtract(Subtract(a, b), c).
     */
    public final Node parseAdditive(List list) {
        Node left = parseMultiplicative(list);
        // The size check keeps nextToken from throwing when the expression ends the list.
        while (this.index < list.size()) {
            String operator = nextToken(list).text;
            int kind = -1;
            // Switching on hashCode only narrows the choice; equals confirms the text, and any
            // unmatched operator keeps kind at -1 and reaches the default branch.
            switch (operator.hashCode()) {
                case 43:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 0;
                    }
                    break;
                case 45:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 1;
                    }
                    break;
                case 1376:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 2;
                    }
                    break;
                case 1440:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 3;
                    }
                    break;
            }
            switch (kind) {
                case 0:
                    left = internNode(new AddNode(left, parseMultiplicative(list)));
                    continue;
                case 1:
                    left = internNode(new SubtractNode(left, parseMultiplicative(list)));
                    continue;
                // Postfix increment and decrement end the level at once; left is cast to
                // VariableNode, so applying them to any other node type fails with
                // ClassCastException.
                case 2:
                    return internNode(new IncrementNode((VariableNode) left));
                case 3:
                    return internNode(new DecrementNode((VariableNode) left));
                default:
                    // The token read was not an operator of this level, so it is pushed back for
                    // the caller to handle.
                    this.index--;
                    return left;
            }
        }
        return left;
    }

    /**
     * Both logical operators sit at one level and recurse on the right, so a op1 b op2 c becomes
     * op1(a, op2(b, c)) regardless of which operator is the conjunction.
     */
    public final Node parseLogicalAnd(List list) {
        Node left = parseRelational(list);
        if (this.index < list.size()) {
            String operator = nextToken(list).text;
            int kind = -1;
            switch (operator.hashCode()) {
                case 1216:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 0;
                    }
                    break;
                case 3968:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 1;
                    }
                    break;
            }
            switch (kind) {
                case 0:
                    return internNode(new AndNode(left, parseLogicalAnd(list)));
                case 1:
                    return internNode(new OrNode(left, parseLogicalAnd(list)));
                default:
                    this.index--;
                    return left;
            }
        }
        return left;
    }

    /**
     * Handles postfix member access and indexing after a primary, looping so that chains such as
     * a.b[c].d build up left to right.
     */
    public final Node parseMemberAccess(List list) {
        Node suffix = parsePrimary(list);
        while (this.index < list.size()) {
            String operator = nextToken(list).text;
            int kind = -1;
            switch (operator.hashCode()) {
                case 46:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 0;
                    }
                    break;
                case 91:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 1;
                    }
                    break;
            }
            if (kind == 0) {
                // parseSuffix reads the member name and decides between property read and method
                // call.
                suffix = parseSuffix(suffix, list);
            } else if (kind == 1) {
                // The index expression is parsed at full expression level before the closing token
                // is required.
                Node condition = parseConditional(list);
                String closing = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                expectToken(nextToken(list), closing, condition, hint);
                Token following = nextToken(list);
                String assign = StringFog.decrypt("", "");
                // A following assignment token turns the index into an IndexAssignNode whose value
                // is another full expression; otherwise that token is pushed back.
                if (following.text.equals(assign)) {
                    Node value = parseConditional(list);
                    suffix = internNode(new IndexAssignNode(suffix, condition, value));
                } else {
                    this.index--;
                    suffix = internNode(new IndexNode(suffix, condition));
                }
            } else {
                this.index--;
                return suffix;
            }
        }
        return suffix;
    }

    /**
     * Left-associative product level over member-access operands, so a / b * c becomes
     * Multiply(Divide(a, b), c).
     */
    public final Node parseMultiplicative(List list) {
        Node left = parseMemberAccess(list);
        while (this.index < list.size()) {
            String operator = nextToken(list).text;
            int kind = -1;
            switch (operator.hashCode()) {
                case 37:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 2;
                    }
                    break;
                case 42:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 0;
                    }
                    break;
                case 47:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 1;
                    }
                    break;
            }
            switch (kind) {
                case 0:
                    left = internNode(new MultiplyNode(left, parseMemberAccess(list)));
                    continue;
                case 1:
                    left = internNode(new DivideNode(left, parseMemberAccess(list)));
                    continue;
                case 2:
                    left = internNode(new ModuloNode(left, parseMemberAccess(list)));
                    continue;
                default:
                    this.index--;
                    return left;
            }
        }
        return left;
    }

    /**
     * Conditional expression: both branches recurse into parseConditional, so nested ternaries
     * associate to the right.
     */
    public final Node parseConditional(List list) {
        Node condition = parseLogicalAnd(list);
        if (this.index < list.size()) {
            // Peeking instead of reading means nothing has to be pushed back when there is no
            // question token.
            Token token = peekToken(list);
            String question = StringFog.decrypt("", "");
            if (token.text.equals(question)) {
                this.index++;
                Node whenTrue = parseConditional(list);
                String separator = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                expectToken(nextToken(list), separator, whenTrue, hint);
                Node whenFalse = parseConditional(list);
                return internNode(new TernaryNode(condition, whenTrue, whenFalse));
            }
        }
        return condition;
    }

    /**
     * Parses the smallest expression unit, chosen by token type: identifiers, literals, class
     * references, keywords, and operator-led forms such as groups, arrays, maps, negation and
     * unary minus.
     */
    public final Node parsePrimary(List list) {
        Token token = nextToken(list);
        TokenType tokenType = token.type;
        int kind = -1;
        if (tokenType == TokenType.IDENTIFIER) {
            String name = token.text;
            // An identifier always consumes the token after it, so an identifier that ends the
            // list raises ParseException from nextToken.
            String following = nextToken(list).text;
            int hashCode = following.hashCode();
            if (hashCode != 40) {
                if (hashCode == 61 && following.equals(StringFog.decrypt("", ""))) {
                    kind = 0;
                }
            } else if (following.equals(StringFog.decrypt("", ""))) {
                kind = 1;
            }
            if (kind == 0) {
                // Assignment target and value: the value is parsed at full expression level, so
                // assignments chain to the right.
                VariableNode variable = (VariableNode) internNode(new VariableNode(name));
                Node value = parseConditional(list);
                return internNode(new AssignNode(variable, value));
            }
            if (kind == 1) {
                // A call by bare name; its arguments are read as a list up to the closing token by
                // ListDelegate.
                return internNode(new CallNode(name, parseList(list, StringFog.decrypt("", ""), new ListDelegate(this))));
            }
            // Neither assignment nor call: the extra token is pushed back and the identifier is a
            // plain variable read.
            this.index--;
            return internNode(new VariableNode(name));
        }
        if (tokenType == TokenType.STRING || tokenType == TokenType.LITERAL
                || tokenType == TokenType.NUMBER || tokenType == TokenType.KNOWN_NAME) {
            if (tokenType == TokenType.LITERAL) {
                // Integer literals try int first, then long: 2147483647 becomes an IntegerNode,
                // 2147483648 a LongNode, and a value beyond the long range falls through to a
                // StringNode.
                try {
                    Integer value = Integer.parseInt(token.text);
                    return internNode(new IntegerNode(value));
                } catch (Exception e) {
                    try {
                        Long value = Long.parseLong(token.text);
                        return internNode(new LongNode(value));
                    } catch (Exception e2) {
                        // too large for a long: kept as a string literal below
                    }
                }
            } else {
                if (tokenType == TokenType.NUMBER) {
                    Double value = Double.parseDouble(token.text);
                    return internNode(new DoubleNode(value));
                }
                if (tokenType == TokenType.KNOWN_NAME) {
                    // parseBoolean yields true only for the text true in any letter case and false
                    // for anything else.
                    Boolean value = Boolean.parseBoolean(token.text);
                    return internNode(new BooleanNode(value));
                }
            }
            return internNode(new StringNode(token.text));
        }
        if (tokenType == TokenType.VARIABLE) {
            // VARIABLE tokens produce a ClassReference rather than a VariableNode.
            return internNode(new ClassReference(token.text));
        }
        Node result = null;
        if (tokenType == TokenType.KEYWORD) {
            String keyword = token.text;
            int hashCode = keyword.hashCode();
            if (hashCode != 3392903) {
                if (hashCode == 109801339 && keyword.equals(receiverKeyword)) {
                    kind = 1;
                }
            } else if (keyword.equals(emptyValueKeyword)) {
                kind = 0;
            }
            // Any keyword other than the two handled here leaves result null, and that null is
            // returned to the caller.
            if (kind != 0) {
                if (kind == 1) {
                    String expected = StringFog.decrypt("", "");
                    String hint = StringFog.decrypt("", "");
                    expectToken(nextToken(list), expected, token, hint);
                    // The receiver keyword must be followed by an expected token, then a member
                    // name, so it is always parsed as a property or method access on a variable
                    // named by that keyword.
                    result = parseSuffix(internNode(new VariableNode(receiverKeyword)), list);
                }
            } else {
                // The shared NullNode.instance is returned as is, without interning.
                result = NullNode.instance;
            }
            return result;
        }
        if (tokenType != TokenType.OPERATOR) {
            // Any other token type ends parsing; fail always throws, so the throw null after it is
            // never reached and only lets the method end without a return value.
            fail(StringFog.decrypt("", "") + token);
            throw null;
        }
        String symbol = token.text;
        switch (symbol.hashCode()) {
            case 33:
                if (symbol.equals(StringFog.decrypt("", ""))) {
                    kind = 3;
                }
                break;
            case 40:
                if (symbol.equals(StringFog.decrypt("", ""))) {
                    kind = 0;
                }
                break;
            case 45:
                if (symbol.equals(StringFog.decrypt("", ""))) {
                    kind = 4;
                }
                break;
            case 91:
                if (symbol.equals(StringFog.decrypt("", ""))) {
                    kind = 1;
                }
                break;
            case 123:
                if (symbol.equals(blockOpen)) {
                    kind = 2;
                }
                break;
        }
        switch (kind) {
            case 0: {
                // The grouped expression is wrapped in a GroupNode before its closing token is
                // checked, so the error message can show the group.
                Node inner = parseConditional(list);
                Node group = internNode(new GroupNode(inner));
                String closing = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                expectToken(nextToken(list), closing, group, hint);
                return group;
            }
            case 1: {
                ArrayList items = parseList(list, StringFog.decrypt("", ""), new ListDelegate(this));
                return internNode(new ArrayNode(items));
            }
            case 2: {
                // Map literal: entries come from MapEntryParser until the closing token; a
                // repeated key keeps only the last value because HashMap.put replaces it.
                HashMap map = new HashMap<>();
                for (Pair pair : (ArrayList<Pair>) parseList(list, StringFog.decrypt("", ""),
                        new MapEntryParser(this))) {
                    map.put((String) pair.first, (Node) pair.second);
                }
                return internNode(new MapNode(map));
            }
            case 3: {
                // Negation takes a member-access operand, so it binds tighter than multiplication
                // but still covers a following property or index chain.
                Node operand = parseMemberAccess(list);
                return internNode(new NotNode(operand));
            }
            case 4: {
                // Unary minus is rewritten as zero minus the operand, so -x becomes
                // Subtract(IntegerNode(0), x); the operand is a bare primary without member
                // access.
                Node zeroNode = internNode(new IntegerNode(0));
                Node operand = parsePrimary(list);
                return internNode(new SubtractNode(zeroNode, operand));
            }
            default:
                fail(StringFog.decrypt("", "") + token.text);
                throw null;
        }
    }

    /**
     * Parses one statement: the first token selects a statement form by keyword, and anything else
     * is read as an expression followed by a terminator token.
     */
    public final TypeNode parseStatement(ArrayList arrayList) {
        String keyword = nextToken(arrayList).text;
        int kind;
        switch (keyword.hashCode()) {
            // As in the expression levels, the hash narrows the case and equals against a keyword
            // field confirms it; unmatched text gets kind -1.
            case -934396624:
                kind = keyword.equals(exitKeyword) ? 4 : -1;
                break;
            case -567202649:
                kind = keyword.equals(loopSkipKeyword) ? 6 : -1;
                break;
            case 59:
                kind = keyword.equals(StringFog.decrypt("", "")) ? 0 : -1;
                break;
            case 123:
                kind = keyword.equals(blockOpen) ? 7 : -1;
                break;
            case 3357:
                kind = keyword.equals(conditionalKeyword) ? 1 : -1;
                break;
            case 101577:
                kind = keyword.equals(countedLoopKeyword) ? 2 : -1;
                break;
            case 115131:
                kind = keyword.equals(guardedBlockKeyword) ? 8 : -1;
                break;
            case 116519:
                kind = keyword.equals(declarationKeyword) ? 9 : -1;
                break;
            case 94001407:
                kind = keyword.equals(loopExitKeyword) ? 5 : -1;
                break;
            case 113101617:
                kind = keyword.equals(loopKeyword) ? 3 : -1;
                break;
            default:
                kind = -1;
                break;
        }
        Node update = null;
        TypeNode alternative = null;
        switch (kind) {
            case 0:
                // A lone terminator token is an empty statement, stored as an ExpressionStatement
                // with no expression.
                return internType(new ExpressionStatement(null));
            case 1: {
                expectNext(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                Node condition = parseConditional(arrayList);
                String closing = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                expectToken(nextToken(arrayList), closing, condition, hint);
                TypeNode body = parseStatement(arrayList);
                // The alternative is taken only if the next token is the alternative keyword;
                // because the inner body is parsed first, an alternative attaches to the nearest
                // unfinished conditional.
                if (this.index < arrayList.size()) {
                    Token token = peekToken(arrayList);
                    if (token.text.equals(alternativeKeyword)) {
                        this.index++;
                        alternative = parseStatement(arrayList);
                    }
                }
                return internType(new IfStatement(condition, body, alternative, blockDepth));
            }
            case 2: {
                expectNext(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                String separator = StringFog.decrypt("", "");
                Node initializer;
                // The initializer is optional: if the separator comes right away, it is skipped
                // and the initializer stays null.
                if (!peekToken(arrayList).text.equals(separator)) {
                    initializer = parseConditional(arrayList);
                    String hint = DecodedConcat.concat("", "", new StringBuilder(), separator);
                    expectToken(nextToken(arrayList), separator, initializer, hint);
                } else {
                    initializer = null;
                    // skip the separator of the empty initializer
                    this.index++;
                }
                // The loop condition is not optional; it is always parsed as a full expression and
                // must be followed by its end token.
                Node condition = parseConditional(arrayList);
                String conditionEnd = StringFog.decrypt("", "");
                String conditionHint = StringFog.decrypt("", "");
                expectToken(nextToken(arrayList), conditionEnd, condition, conditionHint);
                String closing = StringFog.decrypt("", "");
                // The update part is optional in the same way, and when absent its closing token
                // is skipped by advancing the cursor.
                if (!peekToken(arrayList).text.equals(closing)) {
                    update = parseConditional(arrayList);
                    String hint = DecodedConcat.concat("", "", new StringBuilder(), closing);
                    expectToken(nextToken(arrayList), closing, update, hint);
                } else {
                    // skip the closing token of the empty update
                    this.index++;
                }
                // The loop body is parsed last, as any single statement including a block.
                return internType(new ForStatement(initializer, condition, update, parseStatement(arrayList)));
            }
            case 3: {
                expectNext(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                Node condition = parseConditional(arrayList);
                expectNext(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return internType(new WhileStatement(condition, parseStatement(arrayList)));
            }
            case 4: {
                // A value is read only when the next token is not the terminator; either way the
                // terminator must follow, and the built statement is passed as error context.
                Token token = peekToken(arrayList);
                String terminator = StringFog.decrypt("", "");
                TypeNode statement;
                if (token.text.equals(terminator)) {
                    statement = internType(new ReturnStatement(null));
                } else {
                    statement = internType(new ReturnStatement(parseConditional(arrayList)));
                }
                String expected = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                expectToken(nextToken(arrayList), expected, statement, hint);
                return statement;
            }
            case 5:
                expectNext(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                // Break and continue take no operand; only a terminator token is required after
                // them.
                return internType(new BreakStatement());
            case 6:
                expectNext(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return internType(new ContinueStatement());
            case 7:
                // The block-open token was already consumed by nextToken at the top, as parseBlock
                // requires.
                return parseBlock(arrayList);
            case 8: {
                // Guarded block form: an opening token and a block, the handler keyword, an
                // opening token, one identifier naming the error variable, a closing token, then a
                // second block.
                expectNext(arrayList, blockOpen, StringFog.decrypt("", ""));
                BlockStatement tryBlock = parseBlock(arrayList);
                expectNext(arrayList, handlerKeyword, StringFog.decrypt("", ""));
                expectNext(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                Token token = nextToken(arrayList);
                TokenType identifier = TokenType.IDENTIFIER;
                String hint = StringFog.decrypt("", "");
                // The handler variable must be an IDENTIFIER token; the error message reports
                // expected and actual token types with the guarded block as context.
                if (!token.type.equals(identifier)) {
                    fail(buildErrorMessage(identifier.toString(), token.type.toString(), tryBlock, hint));
                    throw null;
                }
                VariableNode variable = (VariableNode) internNode(new VariableNode(token.text));
                expectNext(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                expectNext(arrayList, blockOpen, StringFog.decrypt("", ""));
                BlockStatement catchBlock = parseBlock(arrayList);
                return internType(new TryCatchStatement(tryBlock, catchBlock, variable));
            }
            case 9: {
                // Declarations are parsed as a separated list up to its closing token by
                // VarDeclarationParser.
                ArrayList declarations = parseList(arrayList, StringFog.decrypt("", ""), new VarDeclarationParser(this));
                return internType(new VarStatement(declarations));
            }
            default: {
                // No keyword matched, so the first token is pushed back and the whole statement is
                // read as an expression that must end with a terminator token.
                this.index--;
                Node expression = parseConditional(arrayList);
                String expected = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                expectToken(nextToken(arrayList), expected, expression, hint);
                return internType(new ExpressionStatement(expression));
            }
        }
    }

    /**
     * Comparison level with right recursion: a < b < c becomes Less(a, Less(b, c)), and only the
     * first operator is checked before recursing.
     */
    public final Node parseRelational(List list) {
        Node left = parseAdditive(list);
        if (this.index < list.size()) {
            String operator = nextToken(list).text;
            int kind = -1;
            switch (operator.hashCode()) {
                case 60:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 2;
                    }
                    break;
                case 62:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 3;
                    }
                    break;
                case 1084:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 1;
                    }
                    break;
                case 1921:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 4;
                    }
                    break;
                case 1952:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 0;
                    }
                    break;
                case 1983:
                    if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 5;
                    }
                    break;
            }
            switch (kind) {
                case 0:
                    return internNode(new EqualsNode(left, parseRelational(list)));
                case 1:
                    return internNode(new NotEqualsNode(left, parseRelational(list)));
                case 2:
                    return internNode(new LessNode(left, parseRelational(list)));
                case 3:
                    return internNode(new GreaterNode(left, parseRelational(list)));
                case 4:
                    return internNode(new LessOrEqualNode(left, parseRelational(list)));
                case 5:
                    return internNode(new GreaterOrEqualNode(left, parseRelational(list)));
                default:
                    this.index--;
                    return left;
            }
        }
        return left;
    }

    /**
     * Reads a separated list up to closing: an immediate closing token gives an empty list;
     * otherwise elements are parsed by elementParser while the separator repeats, and the last
     * token read must be closing.
     */
    public final ArrayList parseList(List list, String closing, ElementParser elementParser) {
        ArrayList items = new ArrayList<>();
        if (!nextToken(list).text.equals(closing)) {
            // The first token was not closing, so it is pushed back for the element parser.
            this.index--;
            items.add(elementParser.parse(list));
            Token separator = nextToken(list);
            while (separator.text.equals(StringFog.decrypt("", ""))) {
                items.add(elementParser.parse(list));
                separator = nextToken(list);
            }
            // The collected items are the error context, so a bad terminator shows what was
            // already parsed.
            expectToken(separator, closing, items,
                    DecodedFinisher.finish("", "",
                    DecodedAppender.append("", "", new StringBuilder(), closing)));
            return items;
        }
        return items;
    }

    /**
     * Parses statements up to the block's closing token; the caller must already have consumed the
     * opening token.
     */
    public final BlockStatement parseBlock(ArrayList arrayList) {
        ArrayList statements = new ArrayList<>();
        // The depth after incrementing is the one stored in the block, so a top-level block gets
        // depth 1.
        byte depth = ++this.blockDepth;
        Token token = peekToken(arrayList);
        // A null peek at end of input does not stop the loop; parseStatement then calls nextToken,
        // which throws ParseException for the unterminated block.
        while (token == null || !token.text.equals(StringFog.decrypt("", ""))) {
            this.statementCount++;
            statements.add(parseStatement(arrayList));
            token = peekToken(arrayList);
        }
        // Steps past the closing token, counts it as a statement position, and restores the depth
        // before building the node.
        this.index++;
        this.statementCount++;
        this.blockDepth--;
        return (BlockStatement) internType(new BlockStatement(statements, depth));
    }

    /**
     * Returns the token at index and advances past it; reading beyond the list raises
     * ParseException.
     */
    public final Token nextToken(List list) {
        try {
            if (this.index >= list.size()) {
                String decrypted = StringFog.decrypt("", "");
                throw new ParseException(this.statementCount, decrypted, null);
            }
            return (Token) list.get(this.index++);
        } catch (Exception e) {
            String decrypted2 = StringFog.decrypt("", "");
            throw new ParseException(this.statementCount, decrypted2, e);
        }
    }

    /**
     * Parses what follows a member-access token: a required identifier, then optional type
     * arguments, then arguments for a method call, or nothing for a plain property read.
     */
    public final Node parseSuffix(Node node, List list) {
        Token nameToken = nextToken(list);
        ArrayList typeArguments = null;
        if (nameToken.type != TokenType.IDENTIFIER) {
            String decrypted = StringFog.decrypt("", "") + nameToken;
            throw new ParseException(this.statementCount, decrypted, null);
        }
        String name = nameToken.text;
        Token following = nextToken(list);
        // With type arguments, a further expected token must follow them, and an argument list is
        // always read after that.
        if (following.text.equals(StringFog.decrypt("", ""))) {
            typeArguments = parseList(list, StringFog.decrypt("", ""), new TypeArgumentParser(this));
            String expected = StringFog.decrypt("", "");
            String hint = StringFog.decrypt("", "");
            expectToken(nextToken(list), expected, typeArguments, hint);
        } else if (!following.text.equals(StringFog.decrypt("", ""))) {
            this.index--;
            return internNode(new PropertyNode(node, name));
        }
        ArrayList arguments = parseList(list, StringFog.decrypt("", ""), new ListDelegate(this));
        return internNode(new MethodCallNode(node, name, typeArguments, arguments));
    }

    /**
     * Always throws, so the call never returns normally; callers add throw null after it only to
     * end their method.
     */
    public final void fail(String message) {
        throw new ParseException(this.statementCount, message, null);
    }

    /**
     * Reads the next token and requires its text to equal expected, with no context object in the
     * error.
     */
    public final void expectNext(ArrayList arrayList, String expected, String hint) {
        expectToken(nextToken(arrayList), expected, null, hint);
    }

    /**
     * Compares exact token text; on mismatch the error names the expected and the actual text plus
     * the context object and hint.
     */
    public final void expectToken(Token token, String expected, Object context, String hint) {
        if (!token.text.equals(expected)) {
            fail(buildErrorMessage(DecodedFinisher.finish("", "", DecodedAppender.append("", "", new StringBuilder(), expected)),
                    DecodedFinisher.finish("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(token.text)), context, hint));
            throw null;
        }
    }
}
