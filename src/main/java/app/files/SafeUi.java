package app.files;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import f1.q_2;

import q1.a_2;

import r1.i_2;

/**
 * Each call swallows any Exception, so callers get no sign that a UI call failed.
 */
public final class SafeUi {
    private final Context context;

    public SafeUi(Context context) {
        i_2.d(context, "context");
        this.context = context;
    }

    public final void runSafely(a_2<q_2> f) {
        i_2.d(f, "f");

        try {
            f.c();
        } catch (Exception ignored) {
        }
    }


    public final String getStringSafe(int resId) {
        // Stays empty if getString throws, for example on an unknown resource id.
        String it = "";

        try {
            it = context.getString(resId);
            i_2.c(it, "{ context.getString(resId) }");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return it;
    }

    public final void setTextSafe(TextView view, int resId) {
        i_2.d(view, "view");

        try {
            view.setText(getStringSafe(resId));
        } catch (Exception ignored) {}
    }

    public final void setVisibilitySafe(View view, int value) {
        i_2.d(view, "view");

        try {
            view.setVisibility(value);
        } catch (Exception ignored) {}
    }
}
