// Stand-in for kotlin.text.StringsKt, under the name this code was built against.
package x1;

import java.util.List;

import kotlin.text.StringsKt;

public final class e_2 {
    // endsWith, default-argument bridge: bit 2 of the mask makes ignoreCase false
    public static boolean d(String s, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(s, suffix, (mask & 2) == 0 && ignoreCase);
    }

    // split, default-argument bridge: bit 2 makes ignoreCase false, bit 4 makes limit 0
    public static List<String> P(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(s, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence Z(CharSequence s) {
        return StringsKt.trim(s);
    }
}
