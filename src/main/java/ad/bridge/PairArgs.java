/*
 * Reads one half of an android.util.Pair taken from index 0 of the script arguments, which
 * PairHelperBase.getArg fetches with Pair.class.
 */
package ad.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PairArgs extends PairHelperBase {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static Object getFirst(ArrayList args) {
        Object pair = PairHelperBase.getArg(args, 0, Pair.class);
        // A null component comes back as null; a non-Pair result from getArg fails this cast with
        // ClassCastException.
        return ((Pair) pair).first;
    }

    public static Object getSecond(ArrayList args) {
        Object pair = PairHelperBase.getArg(args, 0, Pair.class);
        return ((Pair) pair).second;
    }
}
