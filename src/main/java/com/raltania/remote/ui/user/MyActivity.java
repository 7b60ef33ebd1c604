/*
 * Shows the profile screen and lets the user change the avatar and nickname. initEvents fills in
 * the head image, nickname, phone, email and country from ApiSession, the login user info and
 * stored preferences. head checks permissions and profilePhoto opens the camera or the gallery.
 * Each image then goes through the Crop route, and onActivityResult routes every returned result
 * by request code. The camera file name survives activity recreation through the saved instance
 * state.
 */
package com.raltania.remote.ui.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.raltania.remote.R;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityMyBinding;
import com.raltania.remote.dialog.RxDialogSure;
import com.raltania.remote.ui.user.ctrl.MyCtrl;
import com.raltania.remote.util.DialogUtil;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.UIUtils;
import com.raltania.remote.util.Utils;

import java.io.File;
import java.io.IOException;

import pub.devrel.easypermissions.EasyPermissions;

public class MyActivity extends BaseActivity<ActivityMyBinding> implements MyCtrl {

    /**
     * Serves both as the permission request code in head and as the gallery result code.
     */
    protected static final int CHOOSE_PICTURE = 0;
    private static final int CAMERA_WITH_DATA = 1002;
    private static final int CROP_PHOTO = 101;
    /**
     * This is the same folder where CropActivity writes head.jpg.
     */
    private static final File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/Raltania");
    /**
     * Holds the camera output file, which is lost when the activity is recreated. fileName is kept
     * separately so the file can be rebuilt.
     */
    private File mCurrentPhotoFile;
    private String fileName;
    private String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file name so a camera result that arrives after recreation can still
        // find the photo.
        if (savedInstanceState != null) {
            fileName = savedInstanceState.getString("fileName");
        }
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.me));
        UIUtils.glide(this, ApiSession.getInstance().getHeadUrl(), binding.ivHead);
        UserInfo info = LoginBusiness.getUserInfo();
        // The nickname is chosen in this order: session nickname, then userNick unless it is empty
        // or the literal text null, then phone, then email, then a fixed placeholder.
        if (ApiSession.getInstance().getNickName() == null) {
            if (!TextUtils.isEmpty(info.userNick) && !info.userNick.equals("null")) {
                nickName = info.userNick;
            } else if (!TextUtils.isEmpty(info.userPhone)) {
                nickName = info.userPhone;
            } else if (!TextUtils.isEmpty(info.userEmail)) {
                nickName = info.userEmail;
            } else {
                nickName = "未获取到用户名";
            }
        } else {
            nickName = ApiSession.getInstance().getNickName();
        }
        binding.setUserName(nickName);
        if (!TextUtils.isEmpty(info.userPhone)) {
            binding.setPhone(info.userPhone);
        } else {
            binding.setPhone("None");
        }
        if (!TextUtils.isEmpty(info.userEmail)) {
            binding.setEmail(info.userEmail);
        } else {
            binding.setEmail("None");
        }
        // The country is stored as a serialized CountrySort. When none is stored, the mainland
        // label is shown. A deserialization error leaves the country unset.
        try {
            CountrySort sort = (CountrySort) PreferenceUtils.get("country");
            if (sort != null) {
                binding.setCountry(sort.displayName);
            } else {
                binding.setCountry("中国大陆");
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void head() {
        // All three permissions must already be held to open the picker directly. Otherwise the
        // request result comes back in onRequestPermissionsResult.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            profilePhoto();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.open_permissions), CHOOSE_PICTURE, perms);
        }
    }

    @Override
    public void name() {
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickName);
        // Request code 107 is matched in onActivityResult to show the returned nickname.
        startActivityForResult("NickName", bundle, 107);
    }

    private void profilePhoto() {
        DialogUtil.profilePhoto(this, new DialogUtil.NoParamCallback() {
            @Override
            public void sure() {
                // 拍照获取图片
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    if (!PHOTO_DIR.exists()) {
                        PHOTO_DIR.mkdirs();// 创建照片的存储目录
                    }
                    // The photo is named by the current millisecond time, so each capture gets a
                    // new file.
                    fileName = System.currentTimeMillis() + ".jpg";
                    mCurrentPhotoFile = new File(PHOTO_DIR, fileName);// 给新照的照片文件命名
                    Intent intent;
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // From Android N a content URI from FileProvider, with a read grant, is
                    // required. Its authority must match the provider declared for the app.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //7.0以上要通过FileProvider将File转化为Uri
                        // 第二个参数为<provider>的authorities
                        Uri uri = FileProvider.getUriForFile(MyActivity.this, "com.raltania.remote.fileProvider", mCurrentPhotoFile);
                        //添加权限
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    } else {
                        //7.0以下，直接使用文件Uri
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCurrentPhotoFile));
                    }
                    startActivityForResult(intent, CAMERA_WITH_DATA);
                } else {
                    Utils.show("没有SD卡");
                }
            }

            @Override
            public void back() {
                // 从相册中去获取
                fileName = System.currentTimeMillis() + ".jpg";
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, CHOOSE_PICTURE);
            }
        });
    }

    private void cameraHelp() {
        RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setContent(getString(R.string.qr_permissions));
        rxDialogSure.setSureListener(view -> rxDialogSure.dismiss());
        rxDialogSure.show();
    }

    /**
     * The help dialog is shown only when more than one result came back and the first or second
     * was denied. In every other case, including an empty result array, the photo dialog opens
     * again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 1
                && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            cameraHelp();
        } else {
            profilePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which also avoids reading a null data intent.
        if (resultCode != RESULT_OK) return;
        Bundle bundle;
        switch (requestCode) {
            case CROP_PHOTO:
                // CropActivity returns the uploaded avatar address under imgUri.
                UIUtils.glide(this, data.getStringExtra("imgUri"), binding.ivHead);
                break;
            case 107:
                binding.setUserName(data.getStringExtra("nickName"));
                break;
            case CHOOSE_PICTURE:
                if (data.getData() != null) {
                    bundle = new Bundle();
                    bundle.putString("imgUri", data.getData().toString());
                    startActivityForResult("Crop", bundle, CROP_PHOTO);
                }
                break;
            case CAMERA_WITH_DATA:
                //跳转到裁剪页面
                if (mCurrentPhotoFile == null || !mCurrentPhotoFile.exists()) {
                    mCurrentPhotoFile = new File(PHOTO_DIR, fileName);
                }
                bundle = new Bundle();
                bundle.putString("imgUri", Uri.fromFile(mCurrentPhotoFile).toString());
                startActivityForResult("Crop", bundle, CROP_PHOTO);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera file name so the camera result can rebuild the photo file after
        // recreation.
        outState.putString("fileName", fileName);
    }

}
