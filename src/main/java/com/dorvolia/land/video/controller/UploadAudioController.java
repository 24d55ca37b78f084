/*
 * Uploads audio files as a multipart form to the api/ffmpeg/ service's forwardVoice call and
 * reports the result to an UploadListener. uploadAudio builds an UploadTask holding the base
 * request, the shipCatCode and the files, then executes it with the first file. addFileParts adds
 * uid and token parts after the superclass's parts. createObservable lets the superclass prepare
 * uploadBuilder, appends shipCatCode, then builds the body and sends it.
 */
package com.dorvolia.land.video.controller;

import android.content.Context;

import com.dorvolia.land.base.AppUploadController;
import com.dorvolia.land.base.BaseRequest;
import com.dorvolia.land.network.model.BaseResponse;

import java.io.File;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import unnamed.ServerConfig;

public class UploadAudioController extends AppUploadController<UploadAudioController.UploadListener> {

    public UploadAudioController(Context context, UploadListener listener) {
        super(context, listener);
    }

    public void uploadAudio(BaseRequest request, String shipCatCode,File... files) {
        // files must hold at least one element; with an empty varargs array files[0] throws
        // ArrayIndexOutOfBoundsException before any request is made.
        new UploadTask(request,shipCatCode,files).execute(files[0]);
    }

    private class UploadTask extends FileUploadTask<Object> {

        public String shipCatCode;
        public BaseRequest request;

        public UploadTask(BaseRequest request) {
            this.request = request;
        }

        public UploadTask(BaseRequest request, String shipCatCode, File... files) {
            this(request);
            this.shipCatCode = shipCatCode;
            // Writes the inherited files field after chaining to the one-argument constructor.
            this.files = files;
        }

        @Override
        public String getPartName() {
            // The part name "pcm" is handed to the superclass.
            return "pcm";
        }

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            super.createObservable();
            // Added after super.createObservable() and before build(), because a part added after
            // build() would not be in the body.
            uploadBuilder.addFormDataPart("shipCatCode", shipCatCode);
            return service.forwardVoice(uploadBuilder.build());
        }

        @Override
        public void onFileError(File file, Throwable t) {
            listener.onError(t);
        }

        @Override
        public void onFileSuccess(File file, BaseResponse<Object> response) {
            // The response is passed on without checking its success flag.
            listener.onSuccess(response);
        }

        @Override
        public void addFileParts() {
            super.addFileParts();
            // Concatenating with "" turns uid into text whatever its type. A null MediaType leaves
            // these parts without a Content-Type header.
            uploadBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=uid"),
                    RequestBody.create(null, request.uid + ""));
            uploadBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=token"),
                    RequestBody.create(null, request.token));
        }
    }

    public interface UploadListener {
        void onSuccess(BaseResponse<Object> response);

        void onError(Throwable t);
    }

    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl + "api/ffmpeg/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

}
