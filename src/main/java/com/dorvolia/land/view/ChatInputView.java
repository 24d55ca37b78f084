/*
 * Provides a chat input bar that combines a text field, a send button whose icon follows the text,
 * image picking, camera capture and hold-to-talk audio recording. Construction inflates the
 * layout, makes this view the listener for the text field and the buttons, and hands the input and
 * menu views to a keyboard switcher that toggles between the keyboard and the panels. A recording
 * starts with a press on the audio touch view and continues through the recorder's callbacks back
 * into this class. The touch handler, the recorder callbacks and the chronometer tick all read and
 * write the shared flags recording, recordPrepared, showingAudioMode and countdownWarning. The
 * host must call setAudioAnimLayout before the first recording press.
 */
package com.dorvolia.land.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.dorvolia.audio.keyboard.BaseSwitchKeyboardUtil;
import com.dorvolia.audio.keyboard.MenuModeView;
import com.dorvolia.audio.keyboard.SwitchKeyboardUtil;
import com.dorvolia.base.dialog.PermissionDialog;
import com.dorvolia.base.view.TimeView;
import com.dorvolia.image.picker.option.ImagePickerOption;
import com.dorvolia.image.ui.NewCaptureActivity;
import com.dorvolia.land.R;
import com.dorvolia.land.base.HkApplication;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import rx.functions.Action1;

import unnamed.AppLogger;
import unnamed.AudioAnimLayout;
import unnamed.AudioRecorder;
import unnamed.ChatInputBinding;
import unnamed.ImagePickerManager;
import unnamed.ImagePickerLauncher;
import unnamed.ImagePickerBuilder;
import unnamed.PermissionSettingsHelper;
import unnamed.PermissionUtils;
import unnamed.RecordCallback;
import unnamed.ToastUtils;
import unnamed.UiUtils;

/**
 * The class is its own text watcher, click listener and recorder callback, so one instance
 * receives keystrokes, button taps and recording events.
 */
public class ChatInputView extends LinearLayout implements TextWatcher,
        View.OnClickListener,
        RecordCallback {


    /**
     * Callbacks to the host: scroll requests from the keyboard switcher, and audio files with a
     * duration that onRecordProgress converts with millisToSeconds.
     */
    public interface AudioRecordListener {
        void scrollToBottom();
        void onRecordFinished(File audioFile, int duration);
    }
    public ChatInputBinding binding;
    /**
     * Set through setAudioAnimLayout; every audio UI method dereferences it, so it must be set
     * before the first press.
     */
    public AudioAnimLayout audioAnimLayout;
    /**
     * Alias for the tip layout of audioAnimLayout; it is shown while the wave animation runs.
     */
    public View audioTipView;
    public AudioRecordListener listener;
    public AudioRecorder recorder;
    public Context context;
    public SwitchKeyboardUtil keyboardUtil;
    /**
     * Becomes true in onRecordPrepared and false in stopRecording; while it is false, finger moves
     * do not change the on-screen mode.
     */
    public boolean recordPrepared = false;
    /**
     * True while the finger is outside the touch view, as last decided by setAudioMode.
     */
    public boolean showingAudioMode = false;
    /**
     * recording tracks whether the finger is still down; countdownWarning is set by the
     * chronometer in the final ten seconds and decides which layout the inside-finger UI shows.
     */
    public boolean recording = false, countdownWarning = false;
    /**
     * Starts at construction time and is reset on each granted press; the release handler measures
     * the length of the press from it.
     */
    public long recordStartTime = System.currentTimeMillis();
    /**
     * Kept so that resetAudioView can cancel the endlessly repeating wave.
     */
    public ObjectAnimator animator;


    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Every constructor ends here; the shorter ones pass a null attribute set and a defStyleAttr
     * of -1.
     */
    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The context is cast to Activity here, and later to AppCompatActivity and LifecycleOwner, so
     * using this view with any other kind of context throws ClassCastException.
     */
    public final void init(Context context) {
        this.context = context;
        keyboardUtil = new SwitchKeyboardUtil((Activity) context);
        binding = ChatInputBinding.inflate(LayoutInflater.from(context), this, true);
        binding.inputEdit.addTextChangedListener(this);
        binding.plusButton.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.cameraButton.setOnClickListener(this);
        binding.pickImageButton.setOnClickListener(this);
        binding.audioButton.setOnClickListener(this);
        // Hold-to-talk handling: a press starts recording, a move switches the mode by finger
        // position, and a release or cancel stops recording.
        binding.audioTouchView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    beginRecording();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    // Cleared first so that an onRecordPrepared arriving after the release returns
                    // without showing the recording UI.
                    recording = false;
                    // Too short a press counts as a failed recording and is cancelled
                    if (System.currentTimeMillis() - recordStartTime <= 1000) {
                        ToastUtils.show(R.string.audio_record_error);
                        stopRecording(true);
                    } else {
                        // For example, a release 800 ms after a granted press shows the error
                        // toast and cancels; at 1500 ms the recording is stopped normally when the
                        // finger is inside and cancelled when it is outside.
                        stopRecording(isOutsideTouch(v, event));
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Each move marks the press as active again and passes the inside or outside
                    // decision to setAudioMode, which ignores repeats.
                    recording = true;
                    setAudioMode(isOutsideTouch(v, event));
                }
                // Returning false lets the view's own touch handling run as well.
                return false;
            }
        });

        setupKeyboardUtil();
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds. A touch to the left, to
     * the right, or more than 40 pixels above the top is outside, and anything lower is inside.
     * For a view at x 100, width 200, top 500, raw (150, 470) is inside, while (150, 450) and
     * (320, 520) are outside.
     */
    public static boolean isOutsideTouch(View v, MotionEvent event) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return event.getRawX() < location[0] || event.getRawX() > location[0] + v.getWidth() ||
                event.getRawY() < location[1] - 40;
    }


    /**
     * Only a change of side after onRecordPrepared reaches updateAudioModeUi, so the stream of
     * ACTION_MOVE events does not rebuild the UI each time.
     */
    public final void setAudioMode(boolean showAudioMode) {
        // 尚未准备好，忽略
        if (!recordPrepared) return;
        // 已经显示所选的模式，无需变更
        if (showingAudioMode == showAudioMode) return;
        showingAudioMode = showAudioMode;
        updateAudioModeUi(showAudioMode);
    }

    /**
     * true (finger outside) shows only the recording layout and clears countdownWarning; false
     * (finger inside) hides it and shows either the countdown or the tip layout, depending on
     * countdownWarning.
     */
    public final void updateAudioModeUi(boolean audioMode) {
        if (audioMode) {
            // The next chronometer tick in the last ten seconds sets this again and calls this
            // method with false, so the countdown layout comes back even while the finger is
            // outside.
            countdownWarning = false;
            binding.audioTouchView.setText(R.string.audio_button_text_press);

            audioAnimLayout.countdownLayout.setVisibility(View.GONE);
            audioAnimLayout.audioTipLayout.setVisibility(View.GONE);
            audioAnimLayout.recordingLayout.setVisibility(View.VISIBLE);
        } else {
            audioAnimLayout.recordingLayout.setVisibility(View.GONE);
            if (countdownWarning) {
                audioAnimLayout.countdownLayout.setVisibility(View.VISIBLE);
                audioAnimLayout.audioTipLayout.setVisibility(View.GONE);
            } else {
                audioAnimLayout.countdownLayout.setVisibility(View.GONE);
                audioAnimLayout.audioTipLayout.setVisibility(View.VISIBLE);
            }
            binding.audioTouchView.setText(R.string.audio_button_text_recording);
        }
    }

    /**
     * A press starts recording only if the audio permission is already granted; otherwise the
     * permission is requested, and only a denial is acted on, with a dialog that can open the app
     * settings.
     */
    public final void beginRecording() {
        if (PermissionUtils.check(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            recording = true;
            // The recorder must exist before keepScreenOn, which calls startRecording on it.
            ensureRecorder();
            keepScreenOn();
            recordStartTime = System.currentTimeMillis();
        } else {
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                if (!granted) {
                    PermissionDialog permissionDialog = new PermissionDialog();
                    permissionDialog.setHint(context.getString(R.string.permission_audio));
                    permissionDialog.setContent(context.getString(R.string.permission_audio_desc));
                    permissionDialog.setConfirmListener(new PermissionDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PermissionSettingsHelper.getInstance(context).openAppSettings();
                        }
                    });
                    permissionDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "audio");
                }
            });
        }
    }

    /**
     * Besides setting the keep-screen-on window flag, this starts the recorder and resets
     * showingAudioMode so that the next move out of the view counts as a change.
     */
    public final void keepScreenOn() {
        Activity activity = (Activity) getContext();
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        recorder.startRecording();
        showingAudioMode = false;
    }

    /**
     * Does nothing before the first granted press, because the recorder is created lazily; cancel
     * is passed straight to the recorder's stopRecording.
     */
    public final void stopRecording(boolean cancel) {
        if (recorder != null) {
            // Clearing recordPrepared makes setAudioMode ignore further moves until the next
            // recording is prepared.
            recordPrepared = false;
            countdownWarning = false;
            Activity activity = (Activity) getContext();
            // setFlags with a value of 0 and the keep-screen-on mask clears only that flag.
            activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            recorder.stopRecording(cancel);
            binding.audioTouchView.setText(R.string.audio_button_text_hold);
            binding.audioTouchView.setBackgroundResource(R.drawable.message_audio_shape);
            resetAudioView();
        }
    }


    /**
     * Undoes startWaveAnimation: cancels the wave, hides the tip, recording and countdown layouts,
     * and stops and rewinds the chronometer.
     */
    public final void resetAudioView() {
        if (animator != null) {
            animator.cancel();
        }
        audioTipView.setVisibility(GONE);
        audioAnimLayout.recordingLayout.setVisibility(GONE);
        audioAnimLayout.countdownLayout.setVisibility(GONE);
        audioAnimLayout.chronometer.stop();
        audioAnimLayout.chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Starts the chronometer whose ticks drive the countdown, then slides the wave layout 96 dp
     * left every 3000 ms at a linear rate, jumping back to 0 on each repeat.
     */
    public final void startWaveAnimation() {
        audioTipView.setVisibility(VISIBLE);
        audioAnimLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        audioAnimLayout.chronometer.start();
        PropertyValuesHolder propertyWave =
                PropertyValuesHolder.ofFloat("translationX", 0, -UiUtils.dpToPx(HkApplication.getInstance(), 96f));
        animator = ObjectAnimator.ofPropertyValuesHolder(audioAnimLayout.waveLayout, propertyWave);
        animator.setDuration(3000);
        // The animation runs until resetAudioView cancels it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Only the first child is checked: once its whole width has scrolled past and the
                // layout holds exactly three children, it is moved to the end.
                View view = audioAnimLayout.waveLayout.getChildAt(0);
                // Move the wave that scrolled out of sight to the end to loop the animation
                if (value <= -view.getWidth() && audioAnimLayout.waveLayout.getChildCount() == 3) {
                    audioAnimLayout.waveLayout.removeView(view);
                    audioAnimLayout.waveLayout.addView(view);
                }
            }
        });
        animator.start();
    }

    /**
     * Configures the switcher so the menu height does not follow the keyboard height and switching
     * is animated. It then registers the inputs, the audio button, the touch view and the menu
     * container, and keeps the audio button icon in step with the panel that is shown.
     */
    public void setupKeyboardUtil() {
        keyboardUtil.setMenuViewHeightEqualKeyboard(false);
        keyboardUtil.setUseSwitchAnim(true);
        keyboardUtil.setRoot(binding.rootLayout);
        keyboardUtil.setUseMenuUpAnim(true);
        keyboardUtil.attachLifecycle((LifecycleOwner) context);
        keyboardUtil.setInputEditText(binding.inputEdit);
        keyboardUtil.setInputView(binding.inputEdit);
        keyboardUtil.setAudioBtn(binding.audioButton);
        keyboardUtil.setAudioTouchVIew(binding.audioTouchView);
        keyboardUtil.setMenuViewContainer(binding.menuViewContainer);
        keyboardUtil.setToggleMenuViews(new MenuModeView(binding.menuIcon, binding.menuContent,
                false));

        keyboardUtil.setOnKeyboardMenuListener(new BaseSwitchKeyboardUtil.OnKeyboardMenuListener() {
            @Override
            public void onKeyboardShow(int kbHeight) {
                binding.audioButton.setImageResource(R.mipmap.ic_audio_white);
            }

            @Override
            public void onScrollToBottom() {
                if (listener != null) {
                    listener.scrollToBottom();
                }
            }

            @Override
            public void onCallHideKeyboard() {
            }

            @Override
            public void onCallShowKeyboard() {
            }

            @Override
            public void onKeyboardHide(int lastKbHeight) {
            }

            @Override
            public void onHideMenuViewContainer() {
                binding.audioButton.setImageResource(R.mipmap.ic_audio_white);
            }


            @Override
            public void onShowMenuLayout(View shownView) {
                // The keyboard icon appears while the audio touch view is the visible panel, and
                // the audio icon appears for any other panel.
                binding.audioButton.setImageResource(shownView == binding.audioTouchView ?
                        R.mipmap.ic_keyboard_gray : R.mipmap.ic_audio_white);
            }

        });
        // Returns false, so this listener never consumes touches on the edit text.
        keyboardUtil.setEtContentOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

    }

    public void setListener(AudioRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before any recording press, because the audio UI methods and resetAudioView
     * dereference audioAnimLayout and audioTipView.
     */
    public void setAudioAnimLayout(AudioAnimLayout audioAnimLayout) {
        this.audioAnimLayout = audioAnimLayout;
        this.audioTipView = audioAnimLayout.audioTipLayout;
        audioAnimLayout.chronometer.setOnChronometerTickListener(new TimeView.OnChronometerTickListener() {
            @Override
            public void onTick(TimeView chronometer) {
                // countdown is 60 000 minus what getCountDown reports; the checks below treat it
                // as milliseconds.
                float countdown = 1000 * 60 - chronometer.getCountDown();
                AppLogger.d("InputView", "countdown:" + countdown);
                // Show the remaining seconds during the last ten seconds
                if (countdown <= 1000 * 10) {
                    countdownWarning = true;
                    // Rounds to whole seconds and clamps anything under one to zero: 7400 shows 7,
                    // 9600 shows 10, 400 shows 0, and -1200, which rounds to -1, also shows 0.
                    float seconds = Math.round(countdown / 1000f);
                    if (seconds < 1){
                        seconds = 0;
                    }
                    // On every tick in the final ten seconds this switches to the countdown
                    // layout, whichever side the finger is on.
                    updateAudioModeUi(false);
                    audioAnimLayout.countdownText.setText(String.valueOf(Math.round(seconds)));
                } else {
                    // Cleared otherwise, so updateAudioModeUi shows the tip layout instead of the
                    // countdown.
                    countdownWarning = false;
                }


            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSendIcon(s);
        AppLogger.d("InputView", "onTextChanged:" + s);
    }

    /**
     * TextUtils.isEmpty treats both null and zero-length text as empty, which gives the gray icon.
     */
    public final void updateSendIcon(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            binding.sendButton.setImageResource(R.mipmap.ic_send_gray);
        } else {
            binding.sendButton.setImageResource(R.mipmap.ic_send);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void onRecordStart() {
        // ignore here
    }

    @Override
    public void onRecordPrepared(File file, RecordType type) {
        // Marked prepared even when the finger is already up.
        recordPrepared = true;
        // A release before preparation completes leaves the UI untouched.
        if (!recording) {
            return;
        }
        binding.audioTouchView.setText(R.string.audio_button_text_recording);
        binding.audioTouchView.setBackgroundResource(R.drawable.message_audio_shape_pressed);
        // Starts in the inside state with the pressed background, then begins the wave and the
        // chronometer.
        updateAudioModeUi(false);
        startWaveAnimation();

    }

    @Override
    public void onRecordCancel() {
        // ignore
    }

    @Override
    public void onRecordFailed() {
    }

    @Override
    public void onRecordProgress(File currentFile, long recordTime, RecordType fileType) {
        // Forwards each progress report to onRecordFinished, converting recordTime with
        // millisToSeconds.
        if (listener != null) {
            listener.onRecordFinished(currentFile, UiUtils.millisToSeconds(recordTime));
        }

    }

    @Override
    public void onRecordError(int code) {
        // Clears the animation UI before the error code is passed to the recorder's
        // abortRecording.
        resetAudioView();
        recorder.abortRecording(true, code);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.pickImageButton) {
            pickImages();
        } else if (v == binding.cameraButton) {
            openCamera();
        }
    }

    /**
     * Created once, on the first granted press, and reused afterwards; it records AMR, receives 60
     * as its limit argument, and reports back to this view.
     */
    public final void ensureRecorder() {
        if (recorder == null) {
            recorder = new AudioRecorder(getContext(), RecordType.AMR, 60, this);
        }
    }

    /**
     * Requests both storage permissions; RxPermissions emits true only when every requested
     * permission is granted.
     */
    public final void pickImages() {
        //runtime permission check
        new RxPermissions((Activity) context).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                .permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {

            @Override
            public void call(Boolean granted) {
                if (granted) {
                    // Allows multiple selection of up to 9 images, with no camera tile and no
                    // cropping, and launches with request code 4098, which differs from the
                    // camera's 4097.
                    ImagePickerOption options = ImagePickerBuilder.create();
                    options.setShowCamera(false);
                    options.setPickType(ImagePickerOption.PickType.Image);
                    options.setMultiSelect(true);
                    options.setCrop(false);
                    options.setMaxCount(9);
                    ImagePickerLauncher.launch((Activity) context, 4098,
                            options, -1);
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog();
                    permissionDialog.setHint(context.getString(R.string.permission_storage));
                    permissionDialog.setContent(context.getString(R.string.permission_storage_desc));
                    permissionDialog.setConfirmListener(new PermissionDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PermissionSettingsHelper.getInstance(context).openAppSettings();
                        }
                    });
                    permissionDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "permission");
                }

            }
        });
    }


    public final void openCamera() {
        //runtime permission check
        new RxPermissions((Activity) context).request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    // The options go into the ImagePickerManager singleton before
                    // NewCaptureActivity starts, because start takes no options; they allow one
                    // image and no cropping.
                    ImagePickerOption options = ImagePickerBuilder.create();
                    options.setShowCamera(true);
                    options.setPickType(ImagePickerOption.PickType.Image);
                    options.setMultiSelect(false);
                    options.setCrop(false);
                    options.setMaxCount(1);
                    ImagePickerManager.getInstance().setOption(options);
                    NewCaptureActivity.start((Activity) context, 4097);
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog();
                    permissionDialog.setHint(context.getString(R.string.permission_camera));
                    permissionDialog.setContent(context.getString(R.string.permission_camera_desc));
                    permissionDialog.setConfirmListener(new PermissionDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PermissionSettingsHelper.getInstance(context).openAppSettings();
                        }
                    });
                    permissionDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "permission");

                }

            }
        });
    }

    /**
     * Hides both the keyboard and any open menu panel.
     */
    public void hideInputPanels() {
        if (keyboardUtil != null) {
            keyboardUtil.hideMenuAndKeyboard();
        }
    }


}
