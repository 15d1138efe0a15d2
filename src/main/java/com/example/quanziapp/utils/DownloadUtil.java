/*
 * Downloads a URL to a file with OkHttp and reports progress, success or failure through
 * OnDownloadListener. download only enqueues the request, and the callbacks run later on OkHttp's
 * background thread, so listeners that touch views must switch threads themselves. The body is
 * streamed in 2 KB chunks into the target file.
 */
package com.example.quanziapp.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the shared instance on the first call and returns it afterwards; the constructor is
     * public, so other instances with their own client can also exist.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * listener must not be null, since every path calls it without a check.
     */
    public void download(final String url, final String destFileDir, final String destFileName,final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                // If creating the directory fails, opening the FileOutputStream below throws and
                // the failure path reports it.
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File file = new File(dir, destFileName);
                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException, so it takes the same failure path
                    // as a read error.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    long total = response.body().contentLength();

                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is a percentage of contentLength, so 1024 of 4096 bytes gives
                        // 25; contentLength is -1 when no length is sent, and the value is then
                        // negative.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // A failure removes any partially written file.
                    if (fos != null) {
                        file.delete();
                    }
                    listener.onDownloadFailed(e);
                }finally {
                    // Both streams are closed whatever happened, and an error while closing is
                    // ignored.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {

        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
