package com.raltania.remote.ui.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.QrCameraBinding;
import com.raltania.remote.model.BitmapLuminanceSource;
import com.raltania.remote.util.Constant;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Scans a share QR code and binds the devices it offers; answers Constant.SCAN_ACT once bound.
 * The code is read from an image picked from the album; the light button switches the torch.
 */
public class CaptureActivity extends BaseActivity<QrCameraBinding> {

    private static final int CHOOSE_PICTURE = 101;

    private boolean light;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, false, R.color.black);
        initEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qr_camera;
    }

    @Override
    protected void initEvents() {
        binding.ivLight.setOnClickListener(v -> light());
        binding.lineAblum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, CHOOSE_PICTURE);
        });
    }

    private void light() {
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                light = !light;
                manager.setTorchMode(ids[0], light);
                binding.ivLight.setSelected(light);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_PICTURE && resultCode == RESULT_OK && data.getData() != null) {
            String qrKey = decode(data.getData());
            if (qrKey == null) {
                Utils.show(getString(R.string.no_qr_code));
            } else {
                scanBind(qrKey);
            }
        }
    }

    /** The text of the QR code in the image, or null when there is none. */
    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap)));
            return new QRCodeReader().decode(image).getText();
        } catch (IOException | ReaderException e) {
            return null;
        }
    }

    private void scanBind(String qrKey) {
        showProgressDialog(this, 0);
        dismissDelayDialog(10000);
        Map<String, Object> params = new HashMap<>();
        params.put("qrKey", qrKey);
        IoTRequest request = new IoTRequestBuilder()
                .setPath(Constant.scanQrCodeBind)
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.8")
                .setAuthType(Constant.iotAuth)
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    dismissProgressDialog();
                    if (response.getCode() != 200) {
                        if (Utils.getCurrentLanguage(CaptureActivity.this).startsWith("cn")) {
                            Utils.show(response.getLocalizedMsg());
                        } else {
                            Utils.show(response.getMessage());
                        }
                        return;
                    }
                    // The shared list reloads on this result; the added screen tells the user.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("scanCode", true);
                    startActivity("BindSuccess", bundle);
                    setResult(Constant.SCAN_ACT);
                    finish();
                });
            }
        });
    }
}
