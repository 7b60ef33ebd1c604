/*
 * Reads a QR code either from live camera frames or from a picked album image and sends its text
 * to the cloud's scanQrCodeBind API. The SurfaceHolder callbacks own the camera: it is opened and
 * previewing while the surface exists and is released when the surface goes away, and the light
 * button only works in between. A decoded frame detaches the preview callback so a single code is
 * sent once; a failed bind reattaches it through resumeScan, while success opens BindSuccess, sets
 * Constant.SCAN_ACT and finishes.
 */
package com.raltania.remote.ui.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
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
 * The code is read from the camera's preview while the screen is shown, or from an image picked
 * from the album; the light button switches the camera's torch.
 */
public class CaptureActivity extends BaseActivity<QrCameraBinding> implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Request code for the album picker, matched in onActivityResult.
     */
    private static final int CHOOSE_PICTURE = 101;

    /**
     * Torch state, mirrored by the light button's selected state and reset when the camera is
     * released.
     */
    private boolean light;
    private Camera camera;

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
        // The preview surface's lifecycle drives opening and releasing the camera.
        binding.previewView.getHolder().addCallback(this);
        binding.ivLight.setOnClickListener(v -> light());
        binding.lineAblum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, CHOOSE_PICTURE);
        });
    }

    /**
     * Does nothing while no camera is open, for example before the surface exists or after it is
     * destroyed.
     */
    private void light() {
        if (camera != null) {
            light = !light;
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(light ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            binding.ivLight.setSelected(light);
        }
    }

    /** The preview is on screen: the camera shows on it and hands each frame to onPreviewFrame. */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // A failure to open or start the camera is only printed, leaving the screen without
            // preview frames.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The frame callback is removed before stopping and releasing, so no frame reaches
            // onPreviewFrame on a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            // A newly opened camera starts with the torch off, so the flag and the button are
            // reset to match.
            light = false;
            binding.ivLight.setSelected(false);
        }
    }

    /** A preview frame (NV21: its first width x height bytes are the luminance); a code read is bound, and frames wait for the answer. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The luminance source covers the whole frame, from 0,0 at the preview's width and height,
        // not mirrored.
        String qrKey = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (qrKey != null) {
            camera.setPreviewCallback(null);
            scanBind(qrKey);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, is ignored.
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
        // The stream is closed by the try-with-resources; a missing file surfaces as an
        // IOException and gives null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // BitmapFactory returns null for data it cannot decode as an image.
            if (bitmap == null) {
                return null;
            }
            return decode(new BitmapLuminanceSource(bitmap));
        } catch (IOException e) {
            return null;
        }
    }

    private static String decode(LuminanceSource source) {
        try {
            // ReaderException covers a frame with no code as well as one that fails its checks, so
            // both read as null and scanning continues.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private void scanBind(String qrKey) {
        showProgressDialog(this, 0);
        dismissDelayDialog(10000);
        Map<String, Object> params = new HashMap<>();
        // The decoded text is sent unchanged as the qrKey parameter.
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
                // The result is handled on the main thread, where the dialog and the toasts are
                // touched.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    dismissProgressDialog();
                    Utils.show(e.getMessage());
                    resumeScan();
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    dismissProgressDialog();
                    if (response.getCode() != 200) {
                        // Failure text is the localized message when the app language starts with
                        // "cn", and the plain message otherwise.
                        if (Utils.getCurrentLanguage(CaptureActivity.this).startsWith("cn")) {
                            Utils.show(response.getLocalizedMsg());
                        } else {
                            Utils.show(response.getMessage());
                        }
                        resumeScan();
                        return;
                    }
                    // The shared list reloads on this result; the added screen tells the user.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("scanCode", true);
                    startActivity("BindSuccess", bundle);
                    // The result is set before finish, so the caller receives SCAN_ACT.
                    setResult(Constant.SCAN_ACT);
                    finish();
                });
            }
        });
    }

    /** Hands preview frames to onPreviewFrame again, if the camera is open. */
    private void resumeScan() {
        // If the surface was destroyed while the request ran, camera is null, and scanning resumes
        // from surfaceCreated instead.
        if (camera != null) {
            camera.setPreviewCallback(this);
        }
    }
}
