/*
 * Shows a QR code that lets other users take a share of the devices passed in the launching
 * intent, and lets the user save that code to the gallery. initEvents collects the iotIds from the
 * "deviceList" extra and calls shareDevice, which asks the cloud for a share key. On success the
 * callback hands the key to createQRCodeBitmap, puts the bitmap in ivQr and sets the caption from
 * the device count. saveImage later reads the bitmap back out of ivQr, so it has nothing to save
 * until a request has succeeded.
 */
package com.raltania.remote.ui.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.raltania.remote.R;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityQrcodeBinding;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.share.ctrl.QRCodeCtrl;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.UIUtils;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class QRCodeActivity extends BaseActivity<ActivityQrcodeBinding> implements QRCodeCtrl {

    /**
     * Holds the iotIds sent to the share request and is counted for the caption; it stays null
     * when the intent carries no device list.
     */
    private List<String> iotIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);
        StatusBarUtil.setStatusBarMode(QRCodeActivity.this, true, R.color.color_F8F8F8);
        initEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initEvents() {
        // The progress dialog opens before the null check and closes itself after 5 seconds, so it
        // also clears when no request is sent or the request fails without a reply.
        ArrayList<DeviceInfoBean> deviceList = (ArrayList<DeviceInfoBean>) getIntent().getSerializableExtra("deviceList");
        showProgressDialog(this, 0);// 显示进度
        dismissDelayDialog(5000); // 请求超时
        if(deviceList!=null){
            iotIdList = new ArrayList<>();
            for(DeviceInfoBean info:deviceList){
                iotIdList.add(info.getIotId());
            }
            shareDevice();
        }
        // Loads the session's head image into ivPic whether or not a share request was made.
        UIUtils.glide(QRCodeActivity.this,ApiSession.getInstance().getHeadUrl(),binding.ivPic);
    }

    @Override
    public void onBack() {
        // Returns RESULT_OK so the calling screen can act on the end of the share flow.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void saveImage() {
        // Reads the bitmap back from the view; before a share key arrives the view has no drawable
        // and the method returns without saving.
        BitmapDrawable d = (BitmapDrawable) binding.ivQr.getDrawable();
        if (d == null)
            return;

        Bitmap bitmap = d.getBitmap();
        if (bitmap == null)
            return;
        // insertImage gives back the new image's content URI string, or null when the write fails,
        // so the toast appears only after a successful save.
        String ur = MediaStore.Images.Media.insertImage(getContentResolver(),bitmap, "Raltania" , "description");
        if(ur!=null){
            Utils.show(getString(R.string.save_image));
        }
    }


    /**
     * @param str      二维码的内容
     * @param width    生成的二维码的宽
     * @param height   生成的二维码的高
     * @param format   指定容错级别,使用{@link com.google.zxing.qrcode.decoder.ErrorCorrectionLevel}中的级别值
     * @param codeSize 生成的二维码边框大小，一般为1
     * @param black    自定义黑色实块的颜色
     * @param white    自定义白色空块的颜色
     * @return
     */
    private Bitmap createQRCodeBitmap(String str, int width, int height, String format, String codeSize, int black, int white) {
        // Empty content or a negative size returns null, and the caller then leaves ivQr
        // untouched.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (width < 0 || height < 0) {
            return null;
        }

        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");// 设置二维码字符的编码
            if (!TextUtils.isEmpty(format)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, format);// 容错级别
            }
            if (!TextUtils.isEmpty(codeSize)) {
                hst.put(EncodeHintType.MARGIN, codeSize);// 设置边距
            }

            // QRCodeWriter scales the code to the requested width and height, so each matrix cell
            // lines up with one pixel of the bitmap.
            BitMatrix matrix = new QRCodeWriter().encode(str,
                    BarcodeFormat.QR_CODE, width, height, hst);

            // Pixels are stored row-major at y * width + x; for the 800 by 800 call this is 640000
            // ints, and the cell at x=3, y=2 lands at index 1603.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = black;
                    } else {
                        pixels[y * width + x] = white;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            // Any encoding failure is logged and null is returned, so the caller shows no code.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 共享二维码
     */
    private void shareDevice(){
        // The request lists the selected devices and an empty scene list.
        Map<String, Object> params = new HashMap<>();
        params.put("iotIdList", iotIdList);
        params.put("sceneIdList",new JSONArray());

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/generateShareQrCode")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A transport failure is only logged; the progress dialog then closes through its
                // 5 second timeout.
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // The SDK calls back off the UI thread, so all view updates are posted to the main
                // thread.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    if(response.getCode()!=200){
                        // On a server error the caption shows a count of 0 and the error text is
                        // chosen by language: the localized message when the language code starts
                        // with "cn", otherwise the plain message.
                        binding.tvQrThem.setText(String.format(getString(R.string.qr_them),0));
                        dismissDelayDialog(1000);
                        if (Utils.getCurrentLanguage(QRCodeActivity.this).startsWith("cn")) {
                            Utils.show(response.getLocalizedMsg());
                        } else {
                            Utils.show(response.getMessage());
                        }
                        return;
                    }
                    Object data= response.getData();
                    if(data==null) return;
                    // Only an org.json JSONObject payload is read; any other payload shape returns
                    // and leaves the dialog to its timeout.
                    if (!(data instanceof JSONObject)) return;
                    try {
                        JSONObject object = (JSONObject) data;
                        String qrKey = object.getString("qrKey");
                        int width = 800;
                        int scaleSize = 1;
                        // Encodes the server's qrKey as an 800 by 800 black-on-white code with
                        // error correction level "H" and a quiet-zone margin of 1.
                        Bitmap qrCodeBitmap = createQRCodeBitmap(qrKey, width, width, "H", String.valueOf(scaleSize), Color.BLACK, Color.WHITE);
                        if (qrCodeBitmap != null) {
                            binding.ivQr.setImageBitmap(qrCodeBitmap);
                        }
                        // More than one device selects the qr_them caption; one device selects
                        // qr_them2, each formatted with the device count.
                        if(iotIdList.size()>1){
                            binding.tvQrThem.setText(String.format(getString(R.string.qr_them),iotIdList.size()));
                        }else{
                            binding.tvQrThem.setText(String.format(getString(R.string.qr_them2),iotIdList.size()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismissDelayDialog(1000);
                });
            }
        });
    }
}
