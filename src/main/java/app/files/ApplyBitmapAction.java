package app.files;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

@SuppressWarnings("Deprecated")
final class ApplyBitmapAction extends Lambda implements Function0 {
    final ImageView imageView;
    final Ref.ObjectRef<Bitmap> holder;

    ApplyBitmapAction(final ImageView imageView, final Ref.ObjectRef<Bitmap> holder) {
        super(0);
        this.imageView = imageView;
        this.holder = holder;
    }

    /**
     * Uses whatever holder.element contains when apply runs, not what it contained when the action
     * was built.
     */
    public final void apply() {
        imageView.setImageBitmap(holder.element);
    }

    @Override
    public Object invoke() {
        apply();
        return Unit.INSTANCE;
    }
}
