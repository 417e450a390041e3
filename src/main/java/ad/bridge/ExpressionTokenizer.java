/*
 * Splits source text into a list of Token objects by scanning it one character at a time.
 * Punctuation and comparison characters become OPERATOR tokens directly, and quoted runs are
 * matched with regex patterns. Any other run is tried against a fixed sequence of patterns.
 * Unrecognised input is logged through Logger with appId and name, then skipped one character at a
 * time, so scanning carries on to the end. The patterns and keyword lists are built once, in the
 * static block.
 */
package ad.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ExpressionTokenizer {
    /**
     * An identifier equal to either of these two words is tagged KEYWORD rather than IDENTIFIER.
     */
    public static final String KEYWORD_PRIMARY;
    public static final String KEYWORD_SECONDARY;
    public static final Pattern IDENTIFIER_PATTERN;
    public static final Pattern DOUBLE_QUOTED_PATTERN;
    public static final Pattern SINGLE_QUOTED_PATTERN;
    public static final Pattern NUMBER_PATTERN;
    public static final Pattern LITERAL_PATTERN;
    public static final Pattern VARIABLE_PATTERN;
    public static final Pattern OPERATOR_PATTERN;
    public static final Pattern FUNCTION_PATTERN;
    /**
     * Fixed-size list from Arrays.asList; tokenize only calls contains on it, to tag KNOWN_NAME
     * tokens.
     */
    public static final List KNOWN_NAMES;

    static {
        StringFog.decrypt("", "");
        KEYWORD_PRIMARY = StringFog.decrypt("", "");
        KEYWORD_SECONDARY = StringFog.decrypt("", "");
        IDENTIFIER_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        DOUBLE_QUOTED_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        SINGLE_QUOTED_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        NUMBER_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        LITERAL_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        VARIABLE_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        OPERATOR_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        FUNCTION_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        KNOWN_NAMES = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")});
    }

    /**
     * Returns the first match found at or after start, or null. find may begin later than start
     * unless the pattern anchors itself; with the default anchoring bounds, a leading ^ matches at
     * start. Callers advance by the match length as if the match began at start.
     */
    public static String findMatch(Pattern pattern, String text, int start) {
        Matcher matcher = pattern.matcher(text);
        matcher.region(start, text.length());
        if (matcher.find()) {
            return text.substring(matcher.start(), matcher.end());
        }
        return null;
    }

    /**
     * appId and name appear only in log messages. Empty code gives an empty list.
     */
    public static ArrayList tokenize(String appId, String name, String code) {
        String text;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // i is always the index of the next unread character. Every branch advances it by at least
        // one, so the loop ends.
        while (i < code.length()) {
            int next = i + 1;
            // following is 0 past the end of the text, so a trailing '=' or '+' is read as a
            // one-character operator.
            char following = next < code.length() ? code.charAt(next) : 0;
            char charAt = code.charAt(i);
            // Newlines are dropped here, before the switch; other whitespace is dropped in the
            // default branch.
            if (charAt == '\n') {
                i = next;
                continue;
            }
            String match;
            switch (charAt) {
                case '!':
                case '<':
                case '=':
                case '>':
                    // Comparison operators may be followed by '=' to form a two-character operator
                    if (following == '=') {
                        // The operator text is built by SuffixedText.build from the first
                        // character, and i skips both characters. For "a<=b" with '<' at index 1,
                        // one token is added and i moves from 1 to 3.
                        arrayList.add(new Token(TokenType.OPERATOR, SuffixedText.build("", "", new StringBuilder().append(code.charAt(i)))));
                        i += 2;
                    } else {
                        arrayList.add(new Token(TokenType.OPERATOR, new StringBuilder().append(code.charAt(i)).toString()));
                        i = next;
                    }
                    break;
                case '\"':
                    // Matching starts at the opening quote. When nothing matches, the position is
                    // logged and only the quote is skipped, so the following text is scanned again
                    // as ordinary input.
                    match = findMatch(DOUBLE_QUOTED_PATTERN, code, i);
                    if (match == null) {
                        Logger.log(MessageText.build("", "", new StringBuilder(), appId), MessageText.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(i), name), null, null);
                        i = next;
                    } else {
                        // The quotes are stripped, and i moves past the content plus both quotes.
                        // For "ab" in double quotes at index 0, the text is ab and i becomes 4.
                        text = match.substring(1, match.length() - 1);
                        arrayList.add(new Token(TokenType.STRING, text));
                        i += text.length() + 2;
                    }
                    break;
                case '%':
                case '(':
                case ')':
                case '*':
                case ',':
                case '.':
                case '/':
                case ':':
                case ';':
                case '?':
                case '[':
                case ']':
                case '{':
                case '}':
                    // Each of these characters always forms a one-character OPERATOR token on its
                    // own.
                    arrayList.add(new Token(TokenType.OPERATOR, new StringBuilder().append(code.charAt(i)).toString()));
                    i = next;
                    break;
                case '\'':
                    match = findMatch(SINGLE_QUOTED_PATTERN, code, i);
                    if (match == null) {
                        Logger.log(MessageText.build("", "", new StringBuilder(), appId), MessageText.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(i), name), null, null);
                        i = next;
                    } else {
                        text = match.substring(1, match.length() - 1);
                        if (text.length() == 1) {
                            // A single quoted character becomes its character code
                            arrayList.add(new Token(TokenType.LITERAL, String.valueOf((int) text.charAt(0))));
                        } else {
                            // Quoted text of any other length, including empty text, stays a
                            // STRING token.
                            arrayList.add(new Token(TokenType.STRING, text));
                        }
                        // i advances as in the double-quoted case. 'A' at index 0 gives a LITERAL
                        // token "65" and i becomes 3.
                        i += text.length() + 2;
                    }
                    break;
                case '+':
                    // A doubled plus becomes one operator token taken from a constant. Three
                    // pluses in a row give that token followed by a single "+".
                    if (following == '+') {
                        arrayList.add(new Token(TokenType.OPERATOR, StringFog.decrypt("", "")));
                        i += 2;
                    } else {
                        arrayList.add(new Token(TokenType.OPERATOR, new StringBuilder().append(code.charAt(i)).toString()));
                        i = next;
                    }
                    break;
                case '-':
                    // A doubled minus is handled the same way as a doubled plus.
                    if (following == '-') {
                        arrayList.add(new Token(TokenType.OPERATOR, StringFog.decrypt("", "")));
                        i += 2;
                    } else {
                        arrayList.add(new Token(TokenType.OPERATOR, new StringBuilder().append(code.charAt(i)).toString()));
                        i = next;
                    }
                    break;
                default:
                    // Whitespace other than a newline is skipped here without a token.
                    if (Character.isWhitespace(code.charAt(i))) {
                        i = next;
                        break;
                    }
                    // Patterns are tried in a fixed order: variable, identifier, number, literal,
                    // function, operator. The first non-empty match decides the token type, so
                    // changing this order changes how overlapping text is classified.
                    TokenType tokenType = TokenType.VARIABLE;
                    match = findMatch(VARIABLE_PATTERN, code, i);
                    if (TextUtils.isEmpty(match)) {
                        match = findMatch(IDENTIFIER_PATTERN, code, i);
                        tokenType = TokenType.IDENTIFIER;
                        if (!TextUtils.isEmpty(match)) {
                            // A matched identifier becomes KEYWORD if it equals either keyword.
                            // Otherwise it becomes KNOWN_NAME if it is listed, or stays
                            // IDENTIFIER.
                            tokenType = (match.equals(KEYWORD_PRIMARY) || match.equals(KEYWORD_SECONDARY)) ? TokenType.KEYWORD : KNOWN_NAMES.contains(match) ? TokenType.KNOWN_NAME : TokenType.IDENTIFIER;
                        }
                    }
                    // tokenType is reset with each later attempt, so it always belongs to the
                    // pattern that produced match.
                    if (TextUtils.isEmpty(match)) {
                        match = findMatch(NUMBER_PATTERN, code, i);
                        tokenType = TokenType.NUMBER;
                    }
                    if (TextUtils.isEmpty(match)) {
                        match = findMatch(LITERAL_PATTERN, code, i);
                        tokenType = TokenType.LITERAL;
                    }
                    if (TextUtils.isEmpty(match)) {
                        match = findMatch(FUNCTION_PATTERN, code, i);
                        tokenType = TokenType.OPERATOR;
                    }
                    if (TextUtils.isEmpty(match)) {
                        match = findMatch(OPERATOR_PATTERN, code, i);
                        tokenType = TokenType.OPERATOR;
                    }
                    if (TextUtils.isEmpty(match)) {
                        // When no pattern matches, the offending character and its index are
                        // logged and that single character is skipped.
                        Logger.log(MessageText.build("", "", new StringBuilder(), appId), MessageText.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(code.charAt(i)).append(StringFog.decrypt("", "")).append(i), name), null, null);
                        i = next;
                    } else {
                        arrayList.add(new Token(tokenType, match));
                        // Advances by the matched length, relying on the match having begun at i.
                        i += match.length();
                    }
                    break;
            }
        }
        return arrayList;
    }
}
