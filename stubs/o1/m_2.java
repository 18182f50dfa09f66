// Stand-in for kotlin.io.TextStreamsKt, under the name this code was built against.
package o1;

import java.io.BufferedReader;
import java.util.List;

import kotlin.io.TextStreamsKt;

public final class m_2 {
    // the reader's lines; the reader is closed afterwards
    public static List<String> c(BufferedReader reader) {
        return TextStreamsKt.readLines(reader);
    }
}
