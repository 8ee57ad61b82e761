/*
 * Landscape variant of the splash: it reuses the base settings, switches orientation to 2, and
 * loads the ad only once READ_PHONE_STATE is granted, asking for it on Android 6.0 and later. If
 * the request is refused, it shows a toast, opens this app's system settings page and finishes, so
 * neither the ad nor the game activity follows.
 */
package com.jaldedor.ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.sdk.common.AppToastUtils;

// 这个开屏代码可以参考看看（如果感觉按键或者其它问题的话，可以重写下）
public class LandSplashActivity extends BaseSplashActivity {
    @Override
    protected void fetchSplashAd() {
        super.fetchSplashAd();
        builder.setSplashOrientation(2);
        requestPermission();
    }

    private void requestPermission() {

        // Below API 23 permissions are granted at install, so the ad loads directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            boolean permission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            if (permission) {
                loadAd(this);
            } else {
                requestPermissions(new String[] {
                        Manifest.permission.READ_PHONE_STATE,
                }, 1);
            }
        } else {
            loadAd(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request above. An empty grantResults array passes
        // hasAllPermissionsGranted, since only an explicit PERMISSION_DENIED fails it.
        if (1 == requestCode && hasAllPermissionsGranted(grantResults)) {
            loadAd(this);
        } else {
            AppToastUtils.showShortToast("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName())); // 根据包名打开对应的设置界面
            startActivity(intent);
            finish();

        }

    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


}
