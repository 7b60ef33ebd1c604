/*
 * Lets the user crop a picked or captured image and makes it the account avatar. The image is
 * loaded from the imgUri extra, downsampled, turned upright from its EXIF orientation and handed
 * to the cut view. The cropped bitmap comes back through cutResultWithBitmap and is written to
 * head.jpg. Three steps then run in order: getUserAvatar fetches an upload signature, updatePic
 * posts the file to the returned host on a worker thread, and modifyAccount stores the new URL on
 * the account. On success the activity returns the URL as imgUri with RESULT_OK.
 */
package com.raltania.remote.ui.user;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityCropBinding;
import com.raltania.remote.model.CutListener;
import com.raltania.remote.util.UIUtils;
import com.raltania.remote.util.Utils;
import com.raltania.remote.view.CutView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class CropActivity extends BaseActivity<ActivityCropBinding> implements CutListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        Uri uri = Uri.parse(getIntent().getStringExtra("imgUri"));
        if (uri == null) return;
        setBitmapByUri(uri);
    }

    @Override
    public void right() {
        // The crop result is delivered asynchronously to cutResultWithBitmap, because
        // setBitmapByUri registers this activity as the cut listener.
        binding.cutView.clipImage();
    }

    /**
     * Resolves the URI to a file path by asking the content resolver for the DATA column. It falls
     * back to uri.getPath() when there is no cursor, no row or no such column, so a file URI from
     * the camera resolves straight to its path.
     */
    public void setBitmapByUri(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        String path;
        if (cursor != null) {
            int colum_index = cursor.getColumnIndex(proj[0]);
            path = cursor.moveToFirst() && colum_index >= 0 ? cursor.getString(colum_index) : uri.getPath();
            cursor.close();
        } else {
            path = uri.getPath();
        }

        // A failed decode leaves the cut view without an image and without a listener.
        Bitmap bitmap = getBitmap(path);
        if (bitmap == null) return;
        int degree = readPictureDegree(path);
        // Rotation makes a second bitmap, so it is skipped for upright images.
        if (degree != 0) {
            bitmap = rotaingImageView(degree, bitmap);
        }
        binding.cutView.setImageBitmap(bitmap);
        binding.cutView.setCutListener(this);
        // Styles the cut frame as an oval with a white rounded outline and white fill. The radius
        // and width values are passed as-is to the view.
        binding.cutView.setShadeColor(0xDF222222);
        binding.cutView.setPathColor(getResources().getColor(R.color.white));
        binding.cutView.setCutRadius(150);
        binding.cutView.setPathEffect(new CornerPathEffect(3));
        binding.cutView.setPathWidth(6);
        binding.cutView.setCutFillColor(Color.WHITE);
        binding.cutView.setPathType(CutView.PathType.OVAL);
        binding.cutView.setRoundRectRadius(10f);
    }

    /**
     * Maps the EXIF orientation tag to a clockwise angle: 6 gives 90, 3 gives 180 and 8 gives 270.
     * A missing tag, a mirrored value or a read error all give 0, so the image is left as it is.
     */
    private int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case 6:
                    degree = 90;
                    break;
                case 3:
                    degree = 180;
                    break;
                case 8:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * createBitmap recomputes the bounds after rotating, so a 90-degree turn swaps the sides; for
     * example, 4000x3000 becomes 3000x4000. Filtering is on to smooth the result.
     */
    private Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes in two passes. The first pass sets only inJustDecodeBounds and reads the size
     * without allocating pixels. The second pass decodes with the computed inSampleSize as
     * RGB_565, which uses two bytes per pixel.
     */
    private Bitmap getBitmap(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        int srcWidth = opts.outWidth;
        int srcHeight = opts.outHeight;
        int desWidth;
        int desHeight;
        int levelOfSampling = 1;
        desWidth = UIUtils.getWinWidth(this);
        desHeight = UIUtils.getWinHeight(this);
        // For landscape input the ratio uses srcHeight over the window width. For example,
        // 4000x3000 on a 1080-wide window gives 3000/1080 = 2. Portrait 3000x4000 on a 2340-high
        // window gives 4000/2340 = 1.
        if (srcWidth > srcHeight) {
            if (srcWidth > desWidth) {
                levelOfSampling = srcHeight / desWidth;
            }
        } else {
            if (srcHeight > desHeight) {
                levelOfSampling = srcHeight / desHeight;
            }
        }
        // Integer division can yield 0, as with 2000x1000 against 1080. BitmapFactory treats any
        // value up to 1 as no sampling.
        opts.inSampleSize = levelOfSampling;
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapFactory.decodeFile(path, opts);
        return bitmap;
    }

    @Override
    public void cutResultWithBitmap(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory() + "/Raltania");
        FileOutputStream fos;
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            // file is reassigned here from the folder to the JPEG, so getUserAvatar receives the
            // image rather than the directory.
            fos = new FileOutputStream(file = new File(file, "head.jpg"));
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            // The stream is flushed and closed before getUserAvatar reads file.length(), so
            // fileSize reports the complete image.
            bos.flush();
            bos.close();
            showProgressDialog(this, 0);
            dismissDelayDialog(10000);
            getUserAvatar(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests an upload signature sized for the file. onFailure only logs, and any non-200, null
     * or non-JSON response returns silently. In those cases only the 10-second delayed dismiss
     * closes the dialog.
     */
    private void getUserAvatar(File file) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileSize", file.length());
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/living/user/avatar/upload/signature/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // SDK callbacks are posted to the main thread before the response is examined.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    if (code != 200) return;
                    Object data = ioTResponse.getData();
                    if (data == null) return;
                    if (!(data instanceof JSONObject)) return;
                    try {
                        JSONObject jsonObject = (JSONObject) data;
                        String signature = jsonObject.getString("signature");
                        String accessKeyId = jsonObject.getString("accessKey");
                        String key = jsonObject.getString("dir");
                        String policy = jsonObject.getString("policy");
                        // The host is given an https prefix. The same url is later joined with the
                        // key to build the stored avatar address.
                        String url = "https://" + jsonObject.getString("host");
                        // The upload runs on its own thread because updatePic makes a blocking
                        // OkHttp execute call, which must not run on the main thread.
                        new Thread(() -> updatePic(file, url, accessKeyId, policy, signature, key)).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    private void updatePic(File file, String url, String accessKeyId, String policy, String signature, String key) {
        try {
            OkHttpClient client = new OkHttpClient();
            MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
            RequestBody imageBody = RequestBody.create(MEDIA_TYPE_PNG, file); //将File转化为RequesBody格式
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)   //建立MultipartBody
                    .addFormDataPart("OSSAccessKeyId", accessKeyId)
                    .addFormDataPart("policy", policy)
                    .addFormDataPart("Signature", signature)
                    .addFormDataPart("key", key)
                    .addFormDataPart("file", file.getName(), imageBody)
                    .build();
            Request request = new Request.Builder().url(url).post(multipartBody).build();   //建立Request
            Response response = client.newCall(request).execute(); //执行请求
            dismissProgressDialog();
            if (response.code() == 200 || response.code() == 204) {
                modifyAccount(url + "/" + key);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the avatar address on the account. An account containing @ is sent as email, any other
     * account is sent as phone, and a null account sends neither.
     */
    private void modifyAccount(String avatarUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("identityId", ApiSession.getInstance().getIdentityId());
        params.put("avatarUrl", avatarUrl);
        if (ApiSession.getInstance().getAccount() != null) {
            if (ApiSession.getInstance().getAccount().contains("@")) {
                params.put("email", ApiSession.getInstance().getAccount());
            } else {
                params.put("phone", ApiSession.getInstance().getAccount());
            }
        }
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/iotx/account/modifyAccount")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.7")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // On the main thread the dialog is closed first. An error code shows the localized
                // message when the language code starts with cn, and the plain message otherwise.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    dismissProgressDialog();
                    if (code != 200) {
                        if (Utils.getCurrentLanguage(CropActivity.this).startsWith("cn")) {
                            Utils.show(ioTResponse.getLocalizedMsg());
                        } else {
                            Utils.show(ioTResponse.getMessage());
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("imgUri", avatarUrl);
                        // The session copy is updated before finishing, so screens that read
                        // ApiSession see the new head URL.
                        ApiSession.getInstance().setHeadUrl(avatarUrl);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop;
    }

}
