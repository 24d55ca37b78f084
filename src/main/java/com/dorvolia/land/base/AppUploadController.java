/*
 * Builds multipart file uploads on top of HttpClient request tasks. A FileUploadRequest's
 * createObservable runs prepareUpload, which starts a form body holding the task input under
 * getPartName() and then calls addFileParts so subclasses can append more parts. It returns null,
 * so a subclass must call it and then build its own observable from uploadBuilder. FileUploadTask
 * appends each file in its files array as another "file" part. Outcomes reach onFileSuccess or
 * onFileError together with the input file.
 */
package com.dorvolia.land.base;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import java.io.File;

import rx.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppUploadController<L> extends HttpClient<L> {

    public AppUploadController(Context context, L listener) {
        super(context, listener);
    }

    /**
     * Holds the extra files appended after the input part; files must be non-null before
     * createObservable runs, or the for-each loop throws NullPointerException.
     */
    public abstract class FileUploadTask<T> extends FileUploadRequest<T> {
        public File[] files;

        public FileUploadTask(File... files) {
            this.files = files;
        }

        @Override
        public void addFileParts() {
            for(File file:files){
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                uploadBuilder.addFormDataPart("file", file.getName(), body);
            }
        }
    }

    public abstract class FileUploadRequest<T> extends RequestTask<File, T> {

        /**
         * Null until prepareUpload runs, and replaced on each call, so parts never carry over from
         * an earlier build.
         */
        public MultipartBody.Builder uploadBuilder;

        public FileUploadRequest() {
            super();
        }

        @Override
        public Observable<BaseResponse<T>> createObservable() {
            prepareUpload();
            return null;
        }

        public void prepareUpload(){
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), super.input);
            uploadBuilder = new MultipartBody.Builder();
            uploadBuilder.setType(MultipartBody.FORM);
            uploadBuilder.addFormDataPart(getPartName(), super.input.getName(), body);
            addFileParts();
        }

        @Override
        public void onRequestCompleted() {
        }

        public String getPartName() {
            return "file";
        }

        @Override
        public void onRequestError(Throwable e) {
            onFileError(super.input, e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<T> data) {
            onFileSuccess(super.input, data);
        }

        public abstract void onFileError(File file, Throwable e);

        public abstract void onFileSuccess(File file, BaseResponse<T> data);

        public abstract void addFileParts();
    }


}
