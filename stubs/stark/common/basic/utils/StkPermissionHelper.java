/* Stand-in for the stark common library's permission helper: a builder handing on to utilcodex
   PermissionUtils; the description is shown before the system asks; "stark.permission.ACCESS_IMAGE_VIDEO"
   stands for reading the shared pictures and videos (written for this project). */
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StkPermissionHelper {

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list.addAll(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO));
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                list.add(permission);
            }
        }
        return new StkPermissionHelper(list.toArray(new String[0]));
    }

    /** Why the permissions are needed, shown before they are asked for. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /** Calls onGranted at once when every permission is held, else asks for them (onGranted once all are given). */
    public void request() {
        if (PermissionUtils.isGranted(permissions)) {
            callback.onGranted();
            return;
        }
        PermissionUtils.permission(permissions)
                .explain(new PermissionUtils.OnExplainListener() {
                    @Override
                    public void explain(UtilsTransActivity activity, List<String> denied, ShouldRequest shouldRequest) {
                        new AlertDialog.Builder(activity).setMessage(desc).setCancelable(false)
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.start(true))
                                .show();
                    }
                })
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        // A refusal leaves the screen as it is.
                    }
                })
                .request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
