/*
 * Loads a drawable by resource id, trying AppCompatResources first with any given theme applied
 * through a wrapper context, and falling back to ResourcesCompat. If an AppCompat class is
 * missing, the shared volatile flag is switched off, so every later call goes straight to the
 * fallback.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableCompat {

    public static volatile boolean useAppCompatResources = true;

public static Drawable loadDrawable(final Context base, final Context context, @DrawableRes final int resId,
        @Nullable final Resources.Theme theme) {

    if (useAppCompatResources) {
        try {
            Context wrappedContext = context;
            if (theme != null) {
                wrappedContext = new ContextThemeWrapper(context, theme);
            }

            return AppCompatResources.getDrawable(wrappedContext, resId);
        } catch (final NoClassDefFoundError e) {
            // Nothing here sets the flag back to true, so from now on every call uses
            // ResourcesCompat.
            useAppCompatResources = false;
        } catch (final Resources.NotFoundException e) {
            // No-op
        } catch (final IllegalStateException e) {
            // Only a context of another package is loaded directly instead
            if (base.getPackageName().equals(context.getPackageName())) {
                // When both contexts report the same package name, the failure goes to the caller
                // instead of being retried.
                throw e;
            } else {
                return ContextCompat.getDrawable(context, resId);
            }
        }
    }

    // Else, we'll fall back to ResourcesCompat, using the context's theme when none is given
    final Resources.Theme nonNullTheme = theme == null ? context.getTheme() : theme;
    // A resource that AppCompat could not find also reaches this line, so ResourcesCompat makes a
    // second attempt.
    return ResourcesCompat.getDrawable(context.getResources(), resId, nonNullTheme);
}}
