package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** The app's image loading entry: {@code ImageLoader2.with(context).load(url).into(imageView)}, loaded by Glide. */
public final class ImageLoader2 {
    public final RequestManager requestManager;

    public ImageLoader2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static ImageLoader2 with(Context context) {
        return new ImageLoader2(Glide.with(context));
    }

    public Request load(String url) {
        return new Request(requestManager.load(url));
    }

    /** One load: its Glide request and the listener told of its result. */
    public static final class Request {
        public final RequestBuilder<Drawable> builder;
        public ImageRequestListener<Drawable> listener;

        public Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request listener(ImageRequestListener<Drawable> listener) {
            this.listener = listener;
            return this;
        }

        public void into(ImageView imageView) {
            final ImageViewBoundTarget target = new ImageViewBoundTarget(imageView);
            final ImageRequestListener<Drawable> listener = this.listener;
            RequestBuilder<Drawable> request = builder;
            if (listener != null) {
                request = request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
                        return listener.onLoadFailed(e, model, target, isFirstResource);
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
                        return listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
                    }
                });
            }
            request.into(imageView);
        }
    }
}
