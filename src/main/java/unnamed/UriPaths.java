/*
 * Turns content and document Uris into file-system paths and decodes downsampled bitmaps from
 * files. getPath first tells document Uris apart by authority: a storage document's id is split
 * into a type and the remainder to build an external-storage path; a row-id document's numeric id
 * is appended to a base Uri; a media document's id picks a MediaStore table and a selection
 * argument. Other Uris are handled by scheme. Queries go through getDataColumn, which reads one
 * column of the first row. Authorities, schemes, separators and column names all come from
 * LogUtil.decode at run time.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class UriPaths {

    static {
        LogUtil.decode("");
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the one whose document ids name a media type.
     */
    public static boolean isMediaDocument(Uri uri) {
        // The decoded string's equals is called with the authority, so a null authority just gives
        // false.
        boolean matches = LogUtil.decode("").equals(uri.getAuthority());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return matches;
    }


    /**
     * Reads the file twice: first only its bounds, then the pixels at the chosen sample size.
     * Returns null if either read throws IOException or the decoder returns null.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {

        int count = 0;
        // First Time decode with inJustDecodeBounds=true to check dimensions
        Bitmap bitmap = null;
        try {
            File file = new File(filePath);
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inJustDecodeBounds = true;
            // try-with-resources closes each stream; the second pass opens a new stream because
            // the first one has been read.
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options1);
            }

            int sampleSize = 1;
            // sampleSize doubles while one more halving would still leave both dimensions at least
            // the requested ones. Example: 4000x3000 with a 1000x1000 request gives 2000 and 1500
            // at size 1, so it doubles; at size 2 the values are 1000 and 750, 750 is below 1000,
            // and sampleSize stays 2.
            while (options1.outWidth / sampleSize / 2 >= reqWidth
                    && options1.outHeight / sampleSize / 2 >= reqHeight) {
                sampleSize *= 2;
            }

            // Second Time decode with inJustDecodeBounds=false to generate the sampled bitmap
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = sampleSize;

            try (FileInputStream in = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(in, null, options2);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        for (; count < 10; count++) {}
        return bitmap;
    }

    /**
     * Get the value of a single column of the first row for this Uri.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the queried column, or null if there is no row.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        Cursor cursor = null;
        // The projection asks for only this one column, and getColumnIndexOrThrow throws if the
        // result lacks it.
        final String column = LogUtil.decode("");
        final String[] projection = {
                column
        };

        String value = null;
        boolean found = false;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // A null cursor or an empty result leaves found false, so the method returns null.
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                value = cursor.getString(columnIndex);
                found = true;
            }
        } catch (Throwable e) {
            // On any Throwable the cursor is closed and the same exception is rethrown, so the
            // caller sees the failure and the cursor is still released.
            if (cursor != null)
                cursor.close();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        }
        // On success the cursor is closed here, after the value has been read into a String.
        if (cursor != null)
            cursor.close();
        if (found) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return value;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    /**
     * Get a file path from a Uri, or null if none can be resolved.
     *
     * @param context The context.
     * @param uri     The Uri to query.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPath(final Context context, final Uri uri) {

        final int sdk = Build.VERSION.SDK_INT;
        // A document Uri never reaches the scheme checks below. If it matches none of the three
        // authorities, or a storage document's type does not match, it falls through to the final
        // null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            final boolean isStorageDocument = LogUtil.decode("").equals(uri.getAuthority());
            if (System.currentTimeMillis() < sdk) {
                System.out.println("i am a java");
            }
            int count = 0;
            if (isStorageDocument) {

                final String docId = DocumentsContract.getDocumentId(uri);
                // split[0] is the type; split[1] is read only when the type matches, and it must
                // exist then.
                final String[] split = docId.split(LogUtil.decode(""));
                final String type = split[0];

                if (LogUtil.decode("").equalsIgnoreCase(type)) {
                    // The path is the external storage directory, a decoded separator, then the
                    // rest of the document id.
                    final String path = Environment.getExternalStorageDirectory() + LogUtil.decode("") + split[1];
                    for (; count < 10; count++) {}
                    return path;
                }

            }
            else if (isRowIdDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                // Long.valueOf throws NumberFormatException when the document id is not numeric.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(LogUtil.decode("")), Long.valueOf(id));

                final String path = getDataColumn(context, contentUri, null, null);
                if (Build.BRAND.equals("") && System.currentTimeMillis() < sdk) {
                    System.out.println("code to eat roast chicken");
                }
                return path;
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(LogUtil.decode(""));

                final String type = split[0];

                // contentUri stays null when the type matches none of images, video or audio, and
                // that null is passed to the query.
                Uri contentUri = null;
                if (LogUtil.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (LogUtil.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (LogUtil.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = LogUtil.decode("");
                // The part of the id after the separator is the only selection argument.
                final String[] selectionArgs = new String[]{
                        split[1]
                };

                final String path = getDataColumn(context, contentUri, selection, selectionArgs);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return path;
            }
        }
        else if (LogUtil.decode("").equalsIgnoreCase(uri.getScheme())) {

            // For this one authority the last path segment is returned as the path, with no query.
            final boolean useLastSegment = LogUtil.decode("").equals(uri.getAuthority());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (useLastSegment) {
                final String lastSegment = uri.getLastPathSegment();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return lastSegment;
            }

            // Other Uris with this scheme are resolved by querying the Uri itself.
            final String path = getDataColumn(context, uri, null, null);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return path;
        }
        else if (LogUtil.decode("").equalsIgnoreCase(uri.getScheme())) {
            // The second scheme returns the Uri's own path component.
            final String path = uri.getPath();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return path;
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the one whose document ids are numeric row ids.
     */
    public static boolean isRowIdDocument(Uri uri) {
        // A null authority gives false here too.
        boolean matches = LogUtil.decode("").equals(uri.getAuthority());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return matches;
    }
}
