package com.callaria.superclass.homework.album;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.gtpicker.utils.Matisse;
import com.callaria.superclass.router.service.CameraAlbumService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.ByteString;
import okio.Okio;

/**
 * Uploads what the album picker chose to the file store (an object PUT to media/uploads/ on the
 * app's host), one file after another. An image over maxPhotoSize KB is first re-encoded as JPEG
 * until it fits. Each uploaded file answers the callback with its url, type (0 image, 1 video),
 * index and total; all but the last keep the page's callback open. A failed upload answers
 * errorType 1 and ends the upload.
 */
@Route(path = "/homework/camera_album/service")
public class CameraAlbumServiceImpl implements CameraAlbumService {
    private static final String TAG = "CameraAlbumService";

    private static final OkHttpClient HTTP = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
    }

    @Override
    public void uploadToAliyun(Activity activity, Intent data, UploadCallback callback) {
        List<Uri> uris = Matisse.obtainResult(data);
        int maxPhotoBytes = data.getIntExtra("maxPhotoSize", 0) * 1024;
        String business = TextUtils.isEmpty(data.getStringExtra("business")) ? "album" : data.getStringExtra("business");
        ContentResolver resolver = activity.getContentResolver();
        new Thread(() -> {
            for (int i = 0; uris != null && i < uris.size(); i++) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    String type = String.valueOf(resolver.getType(uris.get(i)));
                    boolean image = type.startsWith("image/");
                    byte[] bytes = read(resolver, uris.get(i));
                    if (image && maxPhotoBytes > 0 && bytes.length > maxPhotoBytes) {
                        bytes = shrink(bytes, maxPhotoBytes);
                        type = "image/jpeg";
                    }
                    result.put("url", upload(bytes, type, business));
                    result.put("type", image ? 0 : 1);
                    result.put("index", i);
                    result.put("total", uris.size());
                    result.put("keepCallback", i < uris.size() - 1);
                } catch (IOException | RuntimeException e) {
                    MyLogger.w(TAG, "upload " + uris.get(i) + ": " + e);
                    result.put("errorType", 1);
                    result.put("msg", "上传失败");
                    result.put("keepCallback", false);
                }
                handler.post(() -> callback.onUploadResult(result));
                if (result.containsKey("errorType")) {
                    return;
                }
            }
        }, "album-upload").start();
    }

    /** Puts bytes of the given mime type into the file store under business; answers their url. */
    public static String upload(byte[] bytes, String type, String business) throws IOException {
        String url = Env.getBaseUrl() + "media/uploads/" + business + "/" + ByteString.of(bytes).md5().hex()
                + "." + type.substring(type.indexOf('/') + 1);
        Request put = new Request.Builder().url(url).put(RequestBody.create(MediaType.parse(type), bytes)).build();
        try (Response response = HTTP.newCall(put).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload answered " + response.code());
            }
        }
        return url;
    }

    private static byte[] read(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return Okio.buffer(Okio.source(in)).readByteArray();
        }
    }

    /** The image as JPEG, at the best quality (in steps of 10) that fits maxBytes, else the lowest. */
    private static byte[] shrink(byte[] image, int maxBytes) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) {
            throw new IOException("not an image");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int quality = 90; quality >= 10; quality -= 10) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() <= maxBytes) {
                break;
            }
        }
        return out.toByteArray();
    }
}
