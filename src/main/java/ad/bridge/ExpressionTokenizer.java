package ad.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ExpressionTokenizer {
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

    public static String findMatch(Pattern pattern, String str, int i) {
        Matcher matcher = pattern.matcher(str);
        matcher.region(i, str.length());
        if (matcher.find()) {
            return str.substring(matcher.start(), matcher.end());
        }
        return null;
    }

    public static ArrayList tokenize(String str, String str2, String str3) {
        String str4;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < str3.length()) {
            int i2 = i + 1;
            char c = i2 < str3.length() ? str3.charAt(i2) : 0;
            char charAt = str3.charAt(i);
            if (charAt == '\n') {
                i = i2;
                continue;
            }
            String stringBuilder;
            switch (charAt) {
                case '!':
                case '<':
                case '=':
                case '>':
                    // Comparison operators may be followed by '=' to form a two-character operator
                    if (c == '=') {
                        arrayList.add(new Token(TokenType.OPERATOR, SuffixedText.build("", "", new StringBuilder().append(str3.charAt(i)))));
                        i += 2;
                    } else {
                        arrayList.add(new Token(TokenType.OPERATOR, new StringBuilder().append(str3.charAt(i)).toString()));
                        i = i2;
                    }
                    break;
                case '\"':
                    stringBuilder = findMatch(DOUBLE_QUOTED_PATTERN, str3, i);
                    if (stringBuilder == null) {
                        Logger.log(MessageText.build("", "", new StringBuilder(), str), MessageText.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(i), str2), null, null);
                        i = i2;
                    } else {
                        str4 = stringBuilder.substring(1, stringBuilder.length() - 1);
                        arrayList.add(new Token(TokenType.STRING, str4));
                        i += str4.length() + 2;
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
                    arrayList.add(new Token(TokenType.OPERATOR, new StringBuilder().append(str3.charAt(i)).toString()));
                    i = i2;
                    break;
                case '\'':
                    stringBuilder = findMatch(SINGLE_QUOTED_PATTERN, str3, i);
                    if (stringBuilder == null) {
                        Logger.log(MessageText.build("", "", new StringBuilder(), str), MessageText.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(i), str2), null, null);
                        i = i2;
                    } else {
                        str4 = stringBuilder.substring(1, stringBuilder.length() - 1);
                        if (str4.length() == 1) {
                            // A single quoted character becomes its character code
                            arrayList.add(new Token(TokenType.LITERAL, String.valueOf((int) str4.charAt(0))));
                        } else {
                            arrayList.add(new Token(TokenType.STRING, str4));
                        }
                        i += str4.length() + 2;
                    }
                    break;
                case '+':
                    if (c == '+') {
                        arrayList.add(new Token(TokenType.OPERATOR, StringFog.decrypt("", "")));
                        i += 2;
                    } else {
                        arrayList.add(new Token(TokenType.OPERATOR, new StringBuilder().append(str3.charAt(i)).toString()));
                        i = i2;
                    }
                    break;
                case '-':
                    if (c == '-') {
                        arrayList.add(new Token(TokenType.OPERATOR, StringFog.decrypt("", "")));
                        i += 2;
                    } else {
                        arrayList.add(new Token(TokenType.OPERATOR, new StringBuilder().append(str3.charAt(i)).toString()));
                        i = i2;
                    }
                    break;
                default:
                    if (Character.isWhitespace(str3.charAt(i))) {
                        i = i2;
                        break;
                    }
                    TokenType tokenType = TokenType.VARIABLE;
                    stringBuilder = findMatch(VARIABLE_PATTERN, str3, i);
                    if (TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder = findMatch(IDENTIFIER_PATTERN, str3, i);
                        tokenType = TokenType.IDENTIFIER;
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            tokenType = (stringBuilder.equals(KEYWORD_PRIMARY) || stringBuilder.equals(KEYWORD_SECONDARY)) ? TokenType.KEYWORD : KNOWN_NAMES.contains(stringBuilder) ? TokenType.KNOWN_NAME : TokenType.IDENTIFIER;
                        }
                    }
                    if (TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder = findMatch(NUMBER_PATTERN, str3, i);
                        tokenType = TokenType.NUMBER;
                    }
                    if (TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder = findMatch(LITERAL_PATTERN, str3, i);
                        tokenType = TokenType.LITERAL;
                    }
                    if (TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder = findMatch(FUNCTION_PATTERN, str3, i);
                        tokenType = TokenType.OPERATOR;
                    }
                    if (TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder = findMatch(OPERATOR_PATTERN, str3, i);
                        tokenType = TokenType.OPERATOR;
                    }
                    if (TextUtils.isEmpty(stringBuilder)) {
                        Logger.log(MessageText.build("", "", new StringBuilder(), str), MessageText.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(str3.charAt(i)).append(StringFog.decrypt("", "")).append(i), str2), null, null);
                        i = i2;
                    } else {
                        arrayList.add(new Token(tokenType, stringBuilder));
                        i += stringBuilder.length();
                    }
                    break;
            }
        }
        return arrayList;
    }
}
