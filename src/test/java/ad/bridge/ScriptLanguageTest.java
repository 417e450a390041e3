/*
 * Exercises the script language end to end: the tokenizer, the expression parser and its list
 * parsers, arithmetic and comparison nodes, variable scopes backed by the request context's
 * registry, indexing, method, property and function calls, statements with loops, branches and
 * try-catch, and the function nodes that log parse failures and build stack traces. Many tests
 * evaluate nodes against one shared invocation and context, so variables written in one assertion
 * stay visible to later ones in the same test.
 */
package ad.bridge;

import static ad.bridge.TokenType.*;
import static org.junit.Assert.*;

import android.util.Pair;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScriptLanguageTest {
    private final RequestContext ctx = new RequestContext("app", "key");
    /**
     * Tests write inv's variables map directly, so it exists even though no map is passed in.
     */
    private final Invocation inv = new Invocation(null, null, null, null, true);

    private static Token t(TokenType type, String text) {
        return new Token(type, text);
    }

    private static ArrayList list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static IntegerNode i(int value) {
        return new IntegerNode(value);
    }

    private static BlockStatement block(TypeNode... statements) {
        return new BlockStatement(list((Object[]) statements), (byte) 1);
    }

    /**
     * Resolves a node in the shared invocation and context and unwraps the value.
     */
    private Object eval(Node node) {
        return node.resolve(inv, ctx).value;
    }

    /**
     * The JSON holds an array; as the tests below show, a node built this way fails to parse its
     * body and leaves adapterInfo null.
     */
    private static MediationNode function(String appId, String sdkKey, String name, MediationNode parent) throws Exception {
        return new MediationNode(new AdapterConfig(appId, sdkKey), name, new JSONObject("{\"\":[]}"), parent);
    }

    @Test
    public void tokenizesPunctuationAndOperators() {
        ShadowLog.clear();
        // Only operator tokens are expected, the identifier x does not appear, and exactly one
        // entry is logged under the app tag.
        assertEquals("[OPERATOR:(, OPERATOR:<, OPERATOR:, OPERATOR:-, OPERATOR:!, OPERATOR:]]",
                ExpressionTokenizer.tokenize("app", "f", "(<=\n++ x-!=]").toString());
        assertEquals(1, ShadowLog.getLogsForTag("app").size());
    }

    @Test
    public void parsesLiteralsNamesAndClasses() {
        inv.variables.put("x", "xv");
        // Numeric literals take the narrowest fitting type: 7 is an Integer, 9999999999 exceeds
        // 2147483647 and becomes a Long, and 99999999999999999999 exceeds 9223372036854775807 and
        // stays a String; a dotted VARIABLE name resolves to its Class and an identifier before
        // ";" to its variable value.
        Object[][] cases = {
                {list(t(STRING, "s")), "s"}, {list(t(LITERAL, "7")), 7}, {list(t(LITERAL, "9999999999")), 9999999999L},
                {list(t(LITERAL, "99999999999999999999")), "99999999999999999999"}, {list(t(NUMBER, "1.5")), 1.5},
                {list(t(KNOWN_NAME, "true")), true}, {list(t(VARIABLE, "java.lang.String")), String.class},
                {list(t(IDENTIFIER, "x"), t(OPERATOR, ";")), "xv"}};
        for (Object[] c : cases) {
            assertEquals(c[1], eval(new ExpressionParser().parseConditional((List) c[0])));
        }
        // A KEYWORD token is not a primary expression: parsePrimary answers null rather than
        // throwing.
        assertNull(new ExpressionParser().parsePrimary(list(t(KEYWORD, ""))));
    }

    @Test
    public void parsesListsEntriesSuffixesAndBlocks() {
        ExpressionParser p = new ExpressionParser();
        // A list that begins with its closing token is empty.
        assertTrue(p.parseList(list(t(OPERATOR, ")")), ")", new ListDelegate(p)).isEmpty());
        ExpressionParser p2 = new ExpressionParser();
        // A map entry parses to a Pair of the key text and the value node, which resolves to 1.
        Pair entry = (Pair) p2.parseList(list(t(STRING, "k"), t(OPERATOR, ""), t(LITERAL, "1"), t(OPERATOR, "}")), "}",
                new MapEntryParser(p2)).get(0);
        assertEquals("k", entry.first);
        assertEquals(1, eval((Node) entry.second));
        ExpressionParser p3 = new ExpressionParser();
        assertTrue(p3.parseList(list(t(IDENTIFIER, "a"), t(OPERATOR, ";")), ";", new VarDeclarationParser(p3)).get(0) instanceof VariableNode);
        ExpressionParser p4 = new ExpressionParser();
        assertEquals(String.class, eval((Node) p4.parseList(list(t(VARIABLE, "java.lang.String"), t(OPERATOR, ">")), ">",
                new TypeArgumentParser(p4)).get(0)));
        assertTrue(new ExpressionParser().parseSuffix(new StringNode("s"), list(t(IDENTIFIER, "f"), t(OPERATOR, ";"))) instanceof PropertyNode);
        // The expected 3 is the length of "abc", so the suffix resolves length as a method call on
        // the receiver.
        Node call = new ExpressionParser().parseSuffix(new StringNode("abc"),
                list(t(IDENTIFIER, "length"), t(OPERATOR, ""), t(OPERATOR, ""), t(OPERATOR, ""), t(OPERATOR, "")));
        assertEquals(3, eval(call));
        assertTrue(new ExpressionParser().parseBlock(list(t(OPERATOR, ""))).statements.isEmpty());
        // Source holding only whitespace gives a function with a line count of 0.
        assertEquals(0, AdapterFactory.create("app", "f", " \n").lineCount());
    }

    @Test
    public void parseErrorsCarryTheirLine() {
        ExpressionParser p = new ExpressionParser();
        // statementCount is the line a ParseException reports: 3 here, where the list ends in ";"
        // but ")" was expected.
        p.statementCount = 3;
        assertEquals(3, assertThrows(ParseException.class,
                () -> p.parseList(list(t(STRING, "a"), t(OPERATOR, ";")), ")", new ListDelegate(p))).line);
        assertThrows(ParseException.class, () -> new ExpressionParser().parseConditional(list(t(OPERATOR, "("))));
        assertThrows(ParseException.class, () -> ExpressionParser.parseMapEntry(new ExpressionParser(), list(t(LITERAL, "1"))));
        ExpressionParser p2 = new ExpressionParser();
        assertThrows(ParseException.class, () -> new VarDeclarationParser(p2).parse(list(t(STRING, "a"))));
        assertEquals(1, assertThrows(ParseException.class, () -> AdapterFactory.create("app", "f", "[]")).line);
    }

    @Test
    public void arithmeticTakesTheWiderTypeAndJoinsText() {
        // 1 + 1.5 widens to the Double 2.5, a String on either side joins as text, 7 / 2 truncates
        // to 3, Long 7 % Integer 4 gives 3L and 0 - 5L gives -5L.
        assertEquals(2.5, eval(new AddNode(i(1), new DoubleNode(1.5))));
        assertEquals("n1", eval(new AddNode(new StringNode("n"), i(1))));
        assertEquals("1n", eval(new AddNode(i(1), new StringNode("n"))));
        assertEquals(3, eval(new DivideNode(i(7), i(2))));
        assertEquals(3L, eval(new ModuloNode(new LongNode(7L), i(4))));
        assertEquals(-5L, eval(new SubtractNode(i(0), new LongNode(5L))));
        assertEquals(6, eval(new MultiplyNode(i(2), i(3))));
    }

    @Test
    public void comparesByValueAndShortCircuits() {
        // Dividing by zero throws, so the And and Or cases pass only if the right side is skipped
        // once the left decides the result.
        Node boom = new DivideNode(i(1), i(0));
        assertEquals(true, eval(new LessNode(i(1), new DoubleNode(1.5))));
        assertEquals(true, eval(new GreaterNode(new LongNode(2L), i(1))));
        assertEquals(true, eval(new LessOrEqualNode(i(2), i(2))));
        assertEquals(false, eval(new GreaterOrEqualNode(i(1), new DoubleNode(2.0))));
        // Numbers compare by value across types (1 equals 1.0), two nulls are equal, and two
        // distinct "a" nodes are not unequal.
        assertEquals(true, eval(new EqualsNode(i(1), new DoubleNode(1.0))));
        assertEquals(true, eval(new EqualsNode(NullNode.instance, NullNode.instance)));
        assertEquals(false, eval(new NotEqualsNode(new StringNode("a"), new StringNode("a"))));
        assertEquals(false, eval(new AndNode(new BooleanNode(false), boom)));
        assertEquals(true, eval(new OrNode(new BooleanNode(true), boom)));
        assertEquals(false, eval(new NotNode(new BooleanNode(true))));
        // A false condition picks the else branch, a grouped 2.
        assertEquals(2, eval(new TernaryNode(new BooleanNode(false), i(1), new GroupNode(i(2)))));
    }

    @Test
    public void variablesLiveInNestedScopesThenTheRegistry() {
        Invocation outer = new Invocation(new HashMap(Map.of("x", 1)), null, null, null, true);
        Invocation inner = new Invocation(null, outer, null, null, false);
        ctx.registry.put("r", "reg");
        VariableNode x = new VariableNode("x");
        // r is in neither scope, so lookup falls through to the context registry.
        assertEquals("reg", new VariableNode("r").resolve(inner, ctx).value);
        // x lives in outer, so the assignment writes there; increment then answers the old 5 and
        // leaves 6, and decrement answers 6 and leaves 5.
        new AssignNode(x, i(5)).resolve(inner, ctx);
        assertEquals(5, new IncrementNode(x).resolve(inner, ctx).value);
        assertEquals(6, new DecrementNode(x).resolve(inner, ctx).value);
        assertEquals(5, outer.variables.get("x"));
        assertFalse(inner.variables.containsKey("x"));
        // A var declaration creates x in inner, shadowing outer's 5 with 9; y is declared with no
        // initial value.
        new VarStatement(list(new AssignNode(x, i(9)), new VariableNode("y"))).run(inner, ctx, 1);
        assertEquals(9, x.resolve(inner, ctx).value);
        assertEquals(5, outer.variables.get("x"));
        assertTrue(inner.variables.containsKey("y"));
    }

    @Test
    public void indexReadsAndWritesListsArraysAndMaps() {
        VariableNode l = new VariableNode("l"), m = new VariableNode("m"), a = new VariableNode("a");
        // The list starts as [1, 2] and becomes [1, 9]; the map gains "n" = 8 and the int array
        // gets 7 at index 0.
        eval(new AssignNode(l, new ArrayNode(list(i(1), i(2)))));
        eval(new AssignNode(m, new MapNode(new HashMap(Map.of("k", i(1))))));
        inv.variables.put("a", new int[2]);
        eval(new IndexAssignNode(l, i(1), i(9)));
        eval(new IndexAssignNode(m, new StringNode("n"), i(8)));
        eval(new IndexAssignNode(a, i(0), i(7)));
        assertEquals(Arrays.asList(1, 9), eval(l));
        assertEquals(9, eval(new IndexNode(l, i(1))));
        assertEquals(1, eval(new IndexNode(m, new StringNode("k"))));
        assertEquals(8, eval(new IndexNode(m, new StringNode("n"))));
        assertEquals(7, eval(new IndexNode(a, i(0))));
    }

    @Test
    public void callsMethodsPropertiesAndFunctions() throws Exception {
        // With null parameter types substring is chosen from its argument, giving "bc"; with an
        // explicit String parameter type indexOf("c") on "abcd" gives 2.
        assertEquals("bc", eval(new MethodCallNode(new StringNode("abc"), "substring", null, list(i(1)))));
        assertEquals(2, eval(new MethodCallNode(new StringNode("abcd"), "indexOf",
                list(new ClassReference("java.lang.String")), list(new StringNode("c")))));
        inv.variables.put("data", Arrays.asList(4, 9, 16, 25));
        assertEquals(4, eval(new MethodCallNode(new VariableNode("data"), "size", null, list())));
        Invocation inG = new Invocation(null, null, function("app", "key", "g", null), null, true);
        ShadowLog.clear();
        // A method that does not exist throws ResolveException and logs a frame naming the
        // function g.
        assertThrows(ResolveException.class, () -> new MethodCallNode(new StringNode("a"), "nope", null, list()).resolve(inG, ctx));
        assertTrue(ShadowLog.getLogsForTag("app").get(0).msg.contains("\tat appkey.g("));
        Object[] seen = new Object[2];
        // A ClientHandle value receives the method name, its arguments and a call context carrying
        // the caller's invocation, and its result becomes the call's value.
        inv.variables.put("h", (ClientHandle) (c, name, args, cc, in) -> {
            seen[0] = name;
            seen[1] = cc.invocation;
            return args.get(0);
        });
        assertEquals(7, eval(new MethodCallNode(new VariableNode("h"), "go", null, list(i(7)))));
        assertArrayEquals(new Object[]{"go", inv}, seen);
        // The function doubles only when the call context carries inv, so 8 shows the invocation
        // is passed through.
        ctx.registry.put("twice", (Function) (args, cc) -> cc.invocation == inv ? (Integer) args.get(0) * 2 : null);
        assertEquals(8, eval(new CallNode("twice", list(i(4)))));
        inv.variables.put("tok", t(STRING, "t"));
        inv.variables.put("c", ctx);
        // On the Token, text reads its text; on the RequestContext, twice reads the registry
        // entry; an unknown property throws ResolveException.
        assertEquals("t", eval(new PropertyNode(new VariableNode("tok"), "text")));
        assertEquals(ctx.registry.get("twice"), eval(new PropertyNode(new VariableNode("c"), "twice")));
        assertThrows(ResolveException.class, () -> eval(new PropertyNode(new VariableNode("tok"), "nope")));
    }

    @Test
    public void statementsRunLoopsBranchesAndTryCatch() {
        VariableNode n = new VariableNode("i"), s = new VariableNode("s"), e = new VariableNode("e");
        // s starts at 0; the loop adds 0, skips 1 by continue, adds 2 and 3 for s = 5, and breaks
        // at 4; the while doubles s to 10, 20 and 40; dividing 40 by zero throws, and the catch
        // returns [40, exception], so the final return of -1 is not reached.
        BlockStatement program = block(
                new VarStatement(list(new AssignNode(s, i(0)))),
                new ForStatement(new AssignNode(n, i(0)), new LessNode(n, i(10)), new IncrementNode(n), block(
                        new IfStatement(new EqualsNode(n, i(1)), new ContinueStatement(), null, (byte) 2),
                        new IfStatement(new EqualsNode(n, i(4)), new BreakStatement(),
                                new ExpressionStatement(new AssignNode(s, new AddNode(s, n))), (byte) 2))),
                new WhileStatement(new LessNode(s, i(40)), new ExpressionStatement(new AssignNode(s, new MultiplyNode(s, i(2))))),
                new TryCatchStatement(block(new ExpressionStatement(new DivideNode(s, i(0)))),
                        block(new ReturnStatement(new ArrayNode(list(s, e)))), e),
                new ReturnStatement(i(-1)));
        List result = (List) new AdapterInfo(program, 0).evaluate(inv, ctx).value;
        assertEquals(40, result.get(0));
        assertTrue(result.get(1) instanceof ArithmeticException);
        // i is assigned without a var, so it lives in inv's variables and keeps 4, the value the
        // loop broke at.
        assertEquals(4, inv.variables.get("i"));
    }

    @Test
    public void functionWhoseBodyFailsToParseReportsAndAnswersNull() throws Exception {
        ShadowLog.clear();
        MediationNode node = function("app", "key", "f", null);
        assertNull(node.adapterInfo);
        assertTrue(ShadowLog.getLogsForTag("app").get(0).msg.contains("\tat app.f(null:1) key"));
        assertNull(node.execute(inv, ctx, list()));
        assertEquals(2, ShadowLog.getLogsForTag("app").size());
        MediationNode noInputs = new MediationNode(new AdapterConfig("app", "key"), "one", new JSONObject("{\"\": \"x;\"}"), null);
        assertEquals(0, noInputs.childNames.length);
        assertTrue(ShadowLog.getLogsForTag("app").get(3).msg.contains("\tat app.one(null:1) key"));
    }

    @Test
    public void stackTraceChainListsInvocationsInnermostFirstAtTheirLines() throws Exception {
        MediationNode a = function("app", "key", "a", null);
        MediationNode b = function("app", "old", "b", a);
        Invocation outer = new Invocation(null, null, a, null, true);
        // The outer invocation's line is set by hand so that a's frame can be checked against it.
        outer.line = 4;
        Invocation inner = new Invocation(null, null, b, outer, true);
        StackTraceChain[] chain = new StackTraceChain[1];
        ctx.registry.put("trace", (Function) (args, cc) -> chain[0] = new StackTraceChain("m", "t", cc.invocation));
        ExpressionStatement nothing = new ExpressionStatement(null);
        new AdapterInfo(block(new IfStatement(new BooleanNode(true), block(nothing, nothing), null, (byte) 1),
                new ExpressionStatement(new CallNode("trace", list()))), 0).evaluate(inner, ctx);
        assertEquals(6, inner.getLine());
        List<StackFrame> frames = chain[0].frames;
        StackFrame first = frames.get(0), second = frames.get(1);
        assertEquals("b 8 key a 4 null", first.methodName + " " + first.lineNumber + " " + first.sdkKey + " "
                + second.methodName + " " + second.lineNumber + " " + second.sdkKey);
        assertTrue(frames.size() > 2);
    }
}
