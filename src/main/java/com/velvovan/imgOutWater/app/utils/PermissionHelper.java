/*
 * Gates an action behind runtime permissions. requestPermission runs the action at once when every
 * requested permission is already granted. Otherwise it shows a confirmation dialog, and that
 * dialog's confirm button starts an XXPermissions request. The action runs only when the request
 * reports all permissions granted; a partial grant shows a toast instead. ConfirmDialog holds the
 * message and the confirm callback, and closes itself before running that callback.
 */
package com.velvovan.imgOutWater.app.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvovan.imgOutWater.R;

import java.util.List;

public class PermissionHelper {
    /**
     * Write and read external storage, meant to be passed together as the permissions argument of
     * requestPermission.
     */
    public static final String[] storagePermissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    public static void showConfirmDialog(Context context, String message, Runnable onConfirm) {
        new ConfirmDialog(context, message, onConfirm).show();
    }
    public static void requestPermission(Context context, String[] permissions, String prompt, Runnable onGranted) {
        // When everything is already granted, the action runs synchronously in this call and no
        // dialog is created.
        if (XXPermissions.isGranted(context, permissions)) {
            onGranted.run();
            return;
        }
        showConfirmDialog(context, prompt, () -> XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Inside this method, onGranted names the captured Runnable, because Java
                        // keeps method names and variable names apart. The callback's own
                        // permissions list shadows the outer array.
                        if (allGranted) {
                            onGranted.run();
                        } else {
                            ToastUtils.showToast("部分权限获取失败");
                        }
                    }
                }));
    }

    private static class ConfirmDialog extends Dialog {

        private final Runnable onConfirm;
        private final String message;

        public ConfirmDialog(Context context, String message, Runnable onConfirm) {
            super(context, R.style.custom_dialog);
            this.onConfirm = onConfirm;
            this.message = message;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout must contain tv_hint, btn_cancel and btn_logOut, or the lookups below
            // return null and the following calls throw.
            setContentView(R.layout.dialog_login_out);
            TextView tv_hint = findViewById(R.id.tv_hint);
            tv_hint.setText(message);
            View btn_cancel = findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(v -> dismiss());
            View btn_logOut = findViewById(R.id.btn_logOut);
            btn_logOut.setOnClickListener(v -> {
                // Dismissing first closes this dialog before the callback runs; in
                // requestPermission, that callback starts the system permission request.
                dismiss();
                onConfirm.run();
            });
        }
    }
}
