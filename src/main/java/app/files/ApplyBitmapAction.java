package app.files;

import android.graphics.Bitmap;
import android.widget.ImageView;

import f1.q_2;

import q1.a_2;

import r1.j_2;
import r1.r_2;

@SuppressWarnings("Deprecated")
final class ApplyBitmapAction extends j_2 implements a_2 {
    final ImageView imageView;
    final r_2<Bitmap> holder;

    ApplyBitmapAction(final ImageView view, final r_2<Bitmap> h) {
        super(0);
        this.imageView = view;
        this.holder = h;
    }

    /**
     * Uses whatever holder.e contains when apply runs, not what it contained when the action was
     * built.
     */
    public final void apply() {
        imageView.setImageBitmap(holder.e);
    }

    @Override
    public Object c() {
        apply();
        return q_2.a;
    }
}
