/*
 * Hosts a web page inside a WebView and lets the page call into native code through a JavaScript
 * bridge. Through the bridge the page can read client and login info, pick or capture images, save
 * pictures, download and open files, log out and close itself. Image results come back in
 * onActivityResult by request code, are encoded through FileHelper, and are pushed back to the
 * page by calling its getPic function. HTML file inputs are handled separately through
 * onShowFileChooser with request code 1. The pending WebView callback is kept in a field until a
 * result arrives. finish() is overridden so Back steps through web history before the activity
 * closes, unless the page has asked to close.
 */
package com.dorvolia.land.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dorvolia.image.model.GLImage;
import com.dorvolia.image.picker.option.ImagePickerOption;
import com.dorvolia.image.ui.NewCaptureActivity;
import com.dorvolia.land.R;
import com.dorvolia.land.base.PermissionDialog;
import com.dorvolia.land.base.download.AppUpdater;
import com.dorvolia.land.base.download.DownloadService;
import com.dorvolia.land.base.download.UpdateAppBean;
import com.dorvolia.land.base.download.UpdateAppHttpUtil;
import com.dorvolia.land.login.response.LoginResponse;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import unnamed.AppContextHolder;
import androidx.databinding.DataBindingUtil;
import unnamed.CloseWapPageEvent;
import unnamed.FileHelper;
import unnamed.ImagePickerBuilder;
import unnamed.ImagePickerLauncher;
import unnamed.ImagePickerManager;
import unnamed.ImageSaver;
import unnamed.JsonUtils;
import unnamed.LoginManager;
import unnamed.Logger;
import unnamed.PermissionSettingsHelper;
import unnamed.WebViewBinding;

/**
 * This is an ARouter route, so other modules can open the page by path and pass the URL in the
 * "extra_key" extra.
 */
@Route(path = "/hknative/web/web")
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These codes tell the picker and capture results apart in onActivityResult. The file chooser
     * uses 1, which differs from both.
     */
    private static final int REQUEST_GET_PIC = 4098;
    private static final int REQUEST_TAKE_PHOTO = 4097;

    public WebViewBinding binding;
    public String url;
    public String businessKey;
    /**
     * Holds the WebView's pending file-input callback between onShowFileChooser and the result for
     * request code 1. It is set back to null after each delivery.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * When set, this makes finish() close the activity outright instead of stepping back in web
     * history.
     */
    public boolean pageClosed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

        configureWebSettings();
        binding.backButton.setOnClickListener(this);
        // Page scripts reach the NativeBridge methods through the global object HKNativeClient.
        binding.webView.addJavascriptInterface(new NativeBridge(), "HKNativeClient");

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The header text follows the title of whichever page is currently loaded.
                binding.titleText.setText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {

                // Only one chooser may be pending at a time. An earlier callback is answered with
                // null before it is replaced.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = valueCallback;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RxPermissions rxPermissions = new RxPermissions(WebViewActivity.this);
                        // Storage permissions are requested before the system picker opens. When
                        // they are denied, a dialog explains why and can open the app's settings
                        // screen.
                        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (granted) {
                                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                            intent.setType("*/*");//无类型限制
                                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                                            // Request code 1 routes the picked content to the
                                            // file-chooser branch of onActivityResult.
                                            startActivityForResult(Intent.createChooser(intent, "需要选择文件"), 1);
                                        } else {
                                            PermissionDialog permissionDialog = new PermissionDialog();
                                            permissionDialog.setContentText(WebViewActivity.this.getString(R.string.permission_storage_content));
                                            permissionDialog.setTitleText(WebViewActivity.this.getString(R.string.permission_storage_title));
                                            permissionDialog.setNegativeListener(new PermissionDialog.NegativeListener() {
                                                @Override
                                                public void onNegativeClick() {
                                                    PermissionSettingsHelper.getInstance(WebViewActivity.this).openAppSettings();
                                                }
                                            });
                                            permissionDialog.showSafely(getSupportFragmentManager(), "permission");
                                        }
                                    }
                                });
                    }
                });
                // Returning true tells the WebView that the app is handling the chooser and will
                // invoke filePathCallback.
                return true;
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageLoaded();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                onPageLoaded();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        // The URL comes from the intent extra and is loaded straight away. The business key is
        // stored alongside it.
        url = getIntent().getStringExtra("extra_key");
        businessKey = getIntent().getStringExtra("business_key");

        binding.webView.loadUrl(url);

    }

    public final void configureWebSettings() {
        // A wide viewport plus overview mode fits the page to the screen width, and zoom is turned
        // off.
        WebSettings settings = binding.webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        // JavaScript must be on for pages to call the HKNativeClient bridge.
        settings.setJavaScriptEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // HTTP subresources are blocked on HTTPS pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public final void onPageLoaded() {

    }

    public class NativeBridge {

        @JavascriptInterface
        public String getClientInfo() {
            // With no stored login, an empty LoginResponse is used, so the page always gets a JSON
            // object. The client type and the app version are set on it before serialising.
            LoginResponse response = LoginManager.getInstance().getLoginResponse();
            if (response == null) {
                response = new LoginResponse();
            }
            response.setClientType("shore");
            response.setVersion(AppUtils.getAppVersionName());
            return JsonUtils.getInstance().toJson(response);
        }

        @JavascriptInterface
        public void closeWapPage() {
            // The flag is set before finish() so the override closes the activity rather than
            // going back in history. The CloseWapPageEvent is posted after finish(), which only
            // schedules the activity to close.
            pageClosed = true;
            Logger.debug("WebViewActivity", "closeWapPage");
            finish();
            EventBus.getDefault().post(new CloseWapPageEvent());
        }

        /**
         * type 0: 多选  1: 单选
         * count 最大选中数量
         */
        @JavascriptInterface
        public void openImageChooser(final String count, final String type) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissions rxPermissions = new RxPermissions(WebViewActivity.this);
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted) {
                                        // Type "1" gives single mode with multi-select off. Any
                                        // other value, null included, gives multi-select. count
                                        // must be a decimal integer string, because
                                        // Integer.parseInt throws on anything else. For example,
                                        // count "3" with type "0" allows picking up to three
                                        // images.
                                        ImagePickerOption option = ImagePickerBuilder.create()
                                                .setShowCamera(false)
                                                .setPickType(ImagePickerOption.PickType.Image)
                                                .setMultiSelect(!TextUtils.equals("1", type))
                                                .setSingleMode(TextUtils.equals("1", type))
                                                .setMaxCount(Integer.parseInt(count));

                                        ImagePickerLauncher.launch(WebViewActivity.this, REQUEST_GET_PIC, option, -1);
                                    } else {
                                        PermissionDialog permissionDialog = new PermissionDialog();
                                        permissionDialog.setContentText(WebViewActivity.this.getString(R.string.permission_storage_content));
                                        permissionDialog.setTitleText(WebViewActivity.this.getString(R.string.permission_storage_title));
                                        permissionDialog.setNegativeListener(new PermissionDialog.NegativeListener() {
                                            @Override
                                            public void onNegativeClick() {
                                                PermissionSettingsHelper.getInstance(WebViewActivity.this).openAppSettings();
                                            }
                                        });
                                        permissionDialog.showSafely(getSupportFragmentManager(), "permission");
                                    }
                                }
                            });

                }
            });
        }

        @JavascriptInterface
        public void takePhoto(final String flag) {
            Logger.debug("WebViewActivity", "takePhoto");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissions rxPermissions = new RxPermissions(WebViewActivity.this);
                    rxPermissions.request(Manifest.permission.CAMERA)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    //处理权限申请的结果
                                    if (granted) {
                                        // The capture screen is started with only a request code.
                                        // So the single-selection option, set by flag "1", is
                                        // placed on the shared ImagePickerManager before
                                        // NewCaptureActivity starts.
                                        ImagePickerOption option = ImagePickerBuilder.create()
                                                .setShowCamera(true)
                                                .setPickType(ImagePickerOption.PickType.Image)
                                                .setMultiSelect(false)
                                                .setSingleMode(TextUtils.equals("1", flag))
                                                .setMaxCount(1);
                                        ImagePickerManager.getInstance().setOption(option);
                                        NewCaptureActivity.start(WebViewActivity.this, REQUEST_TAKE_PHOTO);
                                    } else {
                                        PermissionDialog permissionDialog = new PermissionDialog();
                                        permissionDialog.setContentText(WebViewActivity.this.getString(R.string.permission_camera_content));
                                        permissionDialog.setTitleText(WebViewActivity.this.getString(R.string.permission_camera_title));
                                        permissionDialog.setNegativeListener(new PermissionDialog.NegativeListener() {
                                            @Override
                                            public void onNegativeClick() {
                                                PermissionSettingsHelper.getInstance(WebViewActivity.this).openAppSettings();
                                            }
                                        });
                                        permissionDialog.showSafely(getSupportFragmentManager(), "permission");
                                    }
                                }
                            });

                }
            });
        }

        @JavascriptInterface
        public void savePicture(String path) {
            // When the path cannot be turned into a bitmap, nothing is saved and no toast appears.
            Bitmap bitmap = FileHelper.toBitmap(path);
            if (bitmap != null) {
                ImageSaver.save(WebViewActivity.this, bitmap);
                ToastUtils.showShort(R.string.save_success);
            }
        }

        @JavascriptInterface
        public void showLogin() {
            // Logging out is delegated to LoginManager with its flag set to true.
            LoginManager.getInstance().logout(true);
        }

        @JavascriptInterface
        public void downloadTixiFile(String url, String fileName) {
            UpdateAppBean updateAppBean = new UpdateAppBean();
            updateAppBean.setFileName(fileName);
            // Files go to the app's private files directory plus a "files" subfolder, which is
            // created if missing.
            String savePath = AppContextHolder.getContext().getFilesDir().getAbsolutePath() + File.separator + "files";
            // A non-empty name that would resolve outside savePath stops the download before it
            // starts. An empty or null name skips this check.
            if (!TextUtils.isEmpty(fileName) && !isInsideDir(savePath, fileName)) {
                Logger.debug("WebViewActivity", "downloadTixiFile: invalid file name");
                return;
            }
            FileHelper.createDir(savePath);
            updateAppBean.setSavePath(savePath);
            updateAppBean.setUrl(url);
            updateAppBean.setHttpManager(new UpdateAppHttpUtil());
            // A loading indicator covers the download. On success it is dismissed and the saved
            // file is opened. On error it is dismissed and a toast is shown.
            AppUpdater.start(WebViewActivity.this, updateAppBean, new DownloadService.DownloadListener() {
                @Override
                public void onStart() {
                    showDefaultLoading();
                }

                @Override
                public boolean onFinished(File file) {
                    dismissLoading();
                    FileHelper.openFile(WebViewActivity.this, file.getAbsolutePath());
                    return false;
                }

                @Override
                public void onError(String msg) {
                    dismissLoading();
                    ToastUtils.showShort(R.string.http_error);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first captured image is sent back to the page. It is encoded off the main
        // thread by processImagePath. A capture path extra is handled the same way when no item
        // list is present.
        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("extra_result_items")) {
                    ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    if (images != null && images.size() > 0) {
                        GLImage gLImage = images.get(0);
                        processImagePath(gLImage.getPath());
                    }
                }
                else if (data.hasExtra("RESULT_EXTRA_CAPTURE_PATH")) {
                    String videoPath = data.getStringExtra("RESULT_EXTRA_CAPTURE_PATH");
                    processImagePath(videoPath);
                }
            }
        } else if (requestCode == REQUEST_GET_PIC) {
            if (resultCode == Activity.RESULT_OK) {

                if (data.hasExtra("extra_result_items")) {
                    ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    if (images != null && images.size() > 0) {
                        // Each picked image is encoded in order and collected into a JSON array,
                        // which is sent to getPic as a single string.
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < images.size(); i++) {
                            array.put(FileHelper.encodeFile(images.get(i).getPath()));
                        }
                        invokeGetPic(array.toString());
                    }
                }
                else if (data.hasExtra("RESULT_EXTRA_CAPTURE_PATH")) {
                    String videoPath = data.getStringExtra("RESULT_EXTRA_CAPTURE_PATH");
                    processImagePath(videoPath);
                }

            }
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (filePathCallback != null) {
                    Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

    public void processImagePath(String imagePath) {
        // Encoding runs on the IO scheduler and the result is delivered on the main thread. From
        // there invokeGetPic hands it to the page.
        Observable.just(imagePath)
                .subscribeOn(Schedulers.io())
                .map(image -> encodeImagePath(imagePath, image))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String base64) {
                        invokeGetPic(base64);
                    }
                });
    }

    /**
     * Returns FileHelper.encodeFile(path). processImagePath passes the same path as both
     * arguments.
     */
    private static String encodeImagePath(String path, String image) {
        return FileHelper.encodeFile(path);
    }

    /**
     * Both paths are canonicalised first, so names containing ".." or symbolic links are resolved
     * before the comparison. A canonicalisation error counts as outside.
     */
    private static boolean isInsideDir(String dir, String name) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            // The separator is appended so sibling folders do not match. With base /x/files, the
            // target /x/files2/a is rejected, while /x/files/a is accepted.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void finish() {
        // When the page can go back and has not asked to close, the WebView steps back one page
        // instead of closing. The back button and closeWapPage both go through this method.
        if (pageClosed || !binding.webView.canGoBack()) {
            super.finish();
        } else {
            binding.webView.goBack();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backButton) {
            finish();
        }
    }

    /**
     * The page's getPic function is called with the data inside single quotes. Loading the script
     * is posted to the UI thread because callers may run on the bridge thread.
     */
    public final void invokeGetPic(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = String.format("javascript:getPic('" + data + "')");
                binding.webView.loadUrl(url);
            }
        });
    }
}
