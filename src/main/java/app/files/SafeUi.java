/*
 * Wraps small UI calls so that an Exception is swallowed instead of propagating: running a block,
 * reading a string resource, setting text and setting visibility. Errors that are not Exceptions
 * still propagate.
 */
package app.files;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SafeUi {
    private final Context context;

    public SafeUi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void runSafely(Function0<Unit> f) {
        Intrinsics.checkNotNullParameter(f, "f");

        try {
            f.invoke();
        } catch (Exception ignored) {
        }
    }


    public final String getStringSafe(int resId) {
        String text = "";

        try {
            // If the lookup throws, for example on an unknown resId, the empty default is
            // returned.
            text = context.getString(resId);
            Intrinsics.checkNotNullExpressionValue(text, "{ context.getString(resId) }");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }

    public final void setTextSafe(TextView view, int resId) {
        Intrinsics.checkNotNullParameter(view, "view");

        try {
            // When the lookup fails, the view's text becomes an empty string rather than keeping
            // its old value.
            view.setText(getStringSafe(resId));
        } catch (Exception ignored) {}
    }

    public final void setVisibilitySafe(View view, int value) {
        Intrinsics.checkNotNullParameter(view, "view");

        try {
            // The value is passed through unchecked; View.VISIBLE, INVISIBLE and GONE are the
            // values setVisibility accepts.
            view.setVisibility(value);
        } catch (Exception ignored) {}
    }
}
