/*
 * Copies a JSONArray's elements in order into a new ArrayList, keeping nested JSON values as they
 * are.
 */
package ad.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ListUtil {
    public static List parse(JSONArray array) {
        List list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }
}
