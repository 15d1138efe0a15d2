/*
 * Returns a GIF file from a local cache directory, downloading it first when no file of that name
 * exists. The file name alone is the cache key, so an existing file is handed back without looking
 * at url, and a failed download reports null.
 */
package com.example.quanziapp.utils;

import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.constract.CommonCallback;

import java.io.File;

import me.jessyan.autosize.utils.LogUtils;

public class GifCacheUtil {
    //获取gif图片文件
    public static void getFile(String name,String url, CommonCallback<File> callback){
        if(null == callback) return;

        File dir = new File(ApiConfig.GIF_PATH);
        if(!dir.exists()) dir.mkdirs();
        File file = new File(dir,name);
        // A cached file is delivered at once on the caller's thread, while a downloaded one
        // arrives later on the download thread.
        if (file.exists()) {
            callback.callback(file);
        } else {
            DownloadUtil.get().download(url, ApiConfig.GIF_PATH, name, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    LogUtils.e("下载成功---");
                    callback.callback(file);
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(Exception e) {
                    LogUtils.e("下载Error---");
                    callback.callback(null);
                }
            });
        }
    }
}
