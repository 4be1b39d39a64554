package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface GlideComponentRegistrar {
  void registerComponents(@NonNull Context context, @NonNull ImageLoader2 glide, @NonNull Registry registry);
}
