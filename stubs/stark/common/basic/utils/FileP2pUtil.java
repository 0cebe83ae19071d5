/* Stand-in for the stark common library's private-to-public file helper: copies an app file into
   the shared media store, pictures under DCIM and videos under Movies (written for this project). */
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {

    /** Copies the file at path (a video, or a picture such as a GIF) into public storage. */
    public static void copyPrivateVideoToPublic(Context context, String path) {
        File file = new File(path);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(file).toLowerCase());
        boolean image = mime != null && mime.startsWith("image/");
        String dir = image ? Environment.DIRECTORY_DCIM : Environment.DIRECTORY_MOVIES;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File dest = new File(Environment.getExternalStoragePublicDirectory(dir), file.getName());
            FileUtils.copy(file, dest);
            FileUtils.notifySystemToScan(dest);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        Uri uri = context.getContentResolver().insert(image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            android.os.FileUtils.copy(in, out);
        } catch (Exception e) {
            LogUtil.e("copy to public storage failed", path, e);
        }
    }
}
