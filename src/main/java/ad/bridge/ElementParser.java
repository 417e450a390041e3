package ad.bridge;

import java.util.List;

/** Parses one element of a list from the tokens. */
public interface ElementParser {
    Object parse(List tokens);
}
