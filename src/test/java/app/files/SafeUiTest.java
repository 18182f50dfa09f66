/*
 * Checks that SafeUi's helpers act on views and strings when the calls succeed, and fall back
 * quietly when they throw.
 */
package app.files;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeUiTest {
    @Test
    public void callsRunAndFailuresAreSwallowed() {
        Context context = RuntimeEnvironment.getApplication();
        SafeUi ui = new SafeUi(context);
        TextView view = new TextView(context);

        ui.setTextSafe(view, android.R.string.ok);
        assertEquals(context.getString(android.R.string.ok), view.getText().toString());
        // The id 0x7f7f7f7f resolves to no string here, so both calls yield an empty string
        // instead of an exception.
        ui.setTextSafe(view, 0x7f7f7f7f);
        assertEquals("", view.getText().toString());
        assertEquals("", ui.getStringSafe(0x7f7f7f7f));

        ui.setVisibilitySafe(view, View.GONE);
        assertEquals(View.GONE, view.getVisibility());

        // A one-element array lets the lambda change the count. A final count of 1 shows that the
        // first action ran once and that the throw from the second did not reach the test.
        int[] runs = {0};
        ui.runSafely(() -> { runs[0]++; return Unit.INSTANCE; });
        ui.runSafely(() -> { throw new IllegalStateException("swallowed"); });
        assertEquals(1, runs[0]);
    }
}
