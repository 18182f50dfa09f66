/*
 * Decodes an image on a background thread from text made of signed byte values joined by
 * underscores, such as "12_-7_0", and shows it in the image view. When nothing decodes, the app's
 * default icon drawable is shown. ImageLoader.loadIcon starts this task, including with the text
 * that FileBitmapTask collects from non-PNG files.
 */
package app.files;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import lanbenor.migrate.helper.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IconBitmapTask extends AsyncTask<Object, Object, Bitmap> {
    final String iconString;
    final ImageView iconView;

    public IconBitmapTask(String iconString, ImageView iconView) {
        super();
        Intrinsics.checkNotNullParameter(iconString, "$iconString");
        Intrinsics.checkNotNullParameter(iconView, "$iconView");
        this.iconString = iconString;
        this.iconView = iconView;
    }

    @Override
    protected Bitmap doInBackground(final Object[] params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Bitmap iconBmp = null;
        try {
            // The text is trimmed before splitting on "_", and a limit of 0 puts no cap on the
            // number of parts.
            List<String> iconData = StringsKt.split(StringsKt.trim(iconString).toString(), new String[]{"_"}, false, 0);
            ArrayList<Byte> filterData = new ArrayList<>(0);
            for (String datum : iconData)
                try {
                    // Tokens that are not a byte in -128..127, such as "200", "" or "x", are
                    // skipped silently, so "1__200_5" yields bytes [1, 5].
                    filterData.add(Byte.parseByte(datum));
                } catch (Exception ignored) { }

            byte[] iconArray = new byte[filterData.size()];
            for (int d = 0; d < filterData.size(); d++)
                iconArray[d] = filterData.get(d);

            // An empty array, or bytes that do not form an image, make decodeByteArray return
            // null.
            iconBmp = BitmapFactory.decodeByteArray(iconArray, 0, iconArray.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return iconBmp;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        try {
            if (bitmap != null)
                iconView.setImageBitmap(bitmap);
            else
                iconView.setImageResource(R.drawable.ic_app);
        } catch (Exception ignored) {
            // If setting the bitmap throws, the default drawable is set instead.
            iconView.setImageResource(R.drawable.ic_app);
        }
    }
}
