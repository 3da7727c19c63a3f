/*
 * Stand-in for the com.zhy okhttputils library: builds a form POST, or a multipart POST when a
 * file is added, as okhttp3 requests.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {

    private String url;
    private Object tag;
    private final FormBody.Builder form = new FormBody.Builder();
    private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private boolean hasFile;

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    //参数为 null 时抛出 NullPointerException,与原库一致
    public PostFormBuilder addParams(String key, String val) {
        form.add(key, val);
        multipart.addFormDataPart(key, val);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        hasFile = true;
        // Every file part is typed application/octet-stream here, whereas the library guesses the
        // type from the file name, using that type only as fallback.
        multipart.addFormDataPart(name, filename,
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return this;
    }

    public RequestCall build() {
        RequestBody body = hasFile ? multipart.build() : form.build();
        return new RequestCall(new Request.Builder().url(url).tag(tag).post(body).build());
    }
}
