/*
 * Uploads files together with a BaseRequest's uid and token. upload() builds an UploadTask and
 * executes it with the first file as task input. createObservable has the base class build the
 * multipart body, with the input, then each file in files, then uid and token fields, and posts it
 * through service.uploadAttachment. Success and failure pass straight to the UploadListener, and
 * each request gets an AuthInterceptor.
 */
package com.dorvolia.land.base;

import android.content.Context;

import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.UploadResponse;

import java.io.File;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.RequestBody;

public class UploadController extends AppUploadController<UploadController.UploadListener> {

    public interface UploadListener {
        void onSuccess(BaseResponse<UploadResponse> baseResponse);
        void onError(Throwable e);
    }

    public class UploadTask extends FileUploadTask<UploadResponse> {

        public BaseRequest request;

        /**
         * Leaves files null; only the two-argument constructor fills it, and addFileParts needs
         * it.
         */
        public UploadTask(BaseRequest request) {
            this.request = request;
        }

        public UploadTask(BaseRequest baseRequest, File... files) {
            this(baseRequest);
            this.files = files;
        }

        @Override
        public Observable<BaseResponse<UploadResponse>> createObservable() {
            // The super call fills uploadBuilder; build() below depends on it having run.
            super.createObservable();
            return UploadController.this.service.uploadAttachment(uploadBuilder.build());
        }

        @Override
        public void onFileError(File file, Throwable e) {
            UploadController.this.listener.onError(e);
        }

        @Override
        public void onFileSuccess(File file, BaseResponse<UploadResponse> data) {
            UploadController.this.listener.onSuccess(data);
        }

        @Override
        public void addFileParts() {
            // Runs after the input part was added, so the order is input, each file, then uid and
            // token.
            super.addFileParts();

            // some additional data
            uploadBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=uid"),
                    RequestBody.create(null, request.uid + ""));

            uploadBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=token"),
                    RequestBody.create(null, request.token));
        }
    }

    public UploadController(Context context, UploadController.UploadListener listener) {
        super(context, listener);
    }

    public void upload(BaseRequest request, File... file) {
        // file[0] is both the task input and the first entry of files, so upload(req, a, b) sends
        // parts a, a, b, uid, token; a call with no files throws on file[0].
        new UploadTask(request, file).execute(file[0]);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

}
