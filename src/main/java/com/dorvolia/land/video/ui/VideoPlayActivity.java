/*
 * Plays a camera's live or recorded video stream with LibVLC and lets the user record and upload
 * audio while live video plays. A button click reaches requestLiveStream, which builds a
 * LiveRequest from the intent's CameraInfo and the current play type; the returned stream URL is
 * stored and handed to startPlayback. Player events are turned into Handler messages, and those
 * messages drive the view-state methods that set button labels and playState. playType and
 * playState together decide whether the next button click starts or stops playback. Orientation
 * changes and VLC's video-size reports both end in updateVideoLayout, which sizes the video
 * surface.
 */
package com.dorvolia.land.video.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.base.dialog.PermissionDialog;
import com.dorvolia.land.R;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.video.controller.LiveController;
import com.dorvolia.land.video.request.LiveRequest;
import com.dorvolia.land.video.request.VideoResponse;
import com.dorvolia.land.video.response.CameraInfo;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import rx.functions.Action1;

import androidx.databinding.DataBindingUtil;
import unnamed.DateFormatter;
import unnamed.DensityHelper;
import unnamed.DialogCallback;
import unnamed.LiveViewModel;
import unnamed.Logger;
import unnamed.PermissionSettingsHelper;
import unnamed.ScreenHelper;
import unnamed.StatusBarHelper;
import unnamed.VideoPlayBinding;

/**
 * ARouter opens this activity by this path. The OnNewVideoLayoutListener role takes effect through
 * attachViews(this) in startPlayback.
 */
@Route(path = "/hknative/video/play")
public class VideoPlayActivity extends BaseFullActivity implements View.OnClickListener,
        IVLCVout.OnNewVideoLayoutListener {
    private VideoPlayBinding binding;
    private LiveViewModel viewModel;
    /**
     * Read from the intent extra "extra_key" in initViews. The request builder, the audio upload
     * and isLiveNonStandardPlaying all dereference it, so the extra must be present.
     */
    private CameraInfo cameraInfo;
    private LiveRequest liveRequest;

    private int playState = 0;//0.正在加载；1.正在实时播放；2.实时播放停止；3.正在历史视频播放；4.历史视频播放停止
    /**
     * Set to 1 by a live click and to 2 by a date-picker result. It chooses the request
     * parameters, the rtsp-tcp option, and which button the state methods relabel.
     */
    private int playType = 1;//1:实时视频；2:历史记录视频；

    private LibVLC libVlc = null;
    private MediaPlayer mediaPlayer = null;

    /**
     * Start and end of the history range. The picker is preloaded with them, and they are sent
     * only when playType is 2.
     */
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();

    /**
     * Refreshed on every TimeChanged event. It is the baseline for the five-second stall check in
     * the event listener.
     */
    private long lastEventTime = System.currentTimeMillis();

    private static final int SURFACE_BEST_FIT = 0;
    private static final int SURFACE_FIT_SCREEN = 1;
    private static final int SURFACE_FILL = 2;
    private static final int SURFACE_16_9 = 3;
    private static final int SURFACE_4_3 = 4;
    private static final int SURFACE_ORIGINAL = 5;
    /**
     * updateVideoLayout switches on this value. With SURFACE_FILL the surface keeps the full
     * computed window size.
     */
    private static int aspectRatioMode = SURFACE_FILL;

    /**
     * Filled by onNewVideoLayout and zero until VLC reports a size. While the video dimensions are
     * zero, updateVideoLayout returns before resizing the surface.
     */
    private int videoHeight = 0;
    private int videoWidth = 0;
    private int visibleHeight = 0;
    private int visibleWidth = 0;
    private int sarNum = 0;
    private int sarDen = 0;

    private String defaultQuality = "02";
    /**
     * Replaced by changeQuality. History requests ignore it and always send "01".
     */
    private String streamQuality = defaultQuality;
    private String streamUrl;
    /**
     * True until the first successful response, which then pushes the current quality to the
     * landscape controller. changeQuality sets it back to true.
     */
    private boolean firstLoad = true;

    /**
     * Checks the orientation this activity requested, not the device's actual configuration.
     * enterFullscreen and exitFullscreen set that request.
     */
    private boolean isLandscape() {
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    private boolean isLivePlaying() {
        return playType == 1 && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Same test as isLivePlaying, plus the camera must not be national-standard. enterFullscreen
     * passes the result to the landscape controller.
     */
    private boolean isLiveNonStandardPlaying() {
        return playType == 1 && mediaPlayer != null && mediaPlayer.isPlaying()
                && !cameraInfo.nationalStandard;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        binding = DataBindingUtil.setContentView( this, R.layout.activity_video_play );
        initViews();
    }

    private void initViews() {
        viewModel = new ViewModelProvider( this ).get( LiveViewModel.class );
        // Any emitted value, true or false, dismisses the loading dialog; showAudioDialog relies
        // on this to end its upload spinner.
        viewModel.loading.observe( this, new Observer<Boolean>() {
            @Override
            public void onChanged( Boolean aBoolean ) {
                dismissLoading();
            }
        } );

        cameraInfo = ( CameraInfo ) getIntent().getSerializableExtra( "extra_key" );
        binding.titleBar.setTitle( R.string.real_time_video );

        binding.liveButton.setOnClickListener( this );
        binding.audioButton.setOnClickListener( this );
        binding.historyButton.setOnClickListener( this );
        binding.fullscreenButton.setOnClickListener( this );

        // Gives the default history range a length of one minute.
        endTime.add( Calendar.MINUTE, 1 );

        // The player must exist before the simulated live click, because the click path ends in
        // startPlayback, which does nothing while mediaPlayer is null.
        initPlayer();

        //默认播放实时视频
        binding.liveButton.performClick();

    }

    private void initPlayer() {
        // Stops and releases any earlier player and LibVLC before building new ones; on the first
        // call both are null and this is skipped.
        if ( mediaPlayer != null && libVlc != null ) {
            mediaPlayer.stop();
            mediaPlayer.release();
            libVlc.release();
        }
        ArrayList<String> options = new ArrayList<>();
        // "-vvv" raises LibVLC's log verbosity.
        options.add( "-vvv" );// verbosity

        libVlc = new LibVLC( this, options );
        mediaPlayer = new MediaPlayer( libVlc );
        mediaPlayer.getVLCVout().setVideoView( binding.videoLayout );
        // Best-fit scaling, no forced aspect ratio and scale 0 let VLC fit the frame itself.
        // updateVideoLayout then resizes the view around it.
        mediaPlayer.setVideoScale( MediaPlayer.ScaleType.SURFACE_BEST_FIT );
        mediaPlayer.setAspectRatio( null );
        mediaPlayer.setScale( 0 );
        // Events are forwarded to eventHandler, with the Event type constants reused as
        // Message.what codes.
        mediaPlayer.setEventListener( new MediaPlayer.EventListener() {
            @Override
            public void onEvent( MediaPlayer.Event event ) {
                Logger.log( "MediaPlayer", event.type + ",playstate:" + mediaPlayer.getPlayerState() );
                // Checked on every event. For example, if the last TimeChanged came at t=1000 ms
                // and the next event comes at t=7000 ms, the 6000 ms gap exceeds 5000 and
                // Buffering is posted, so the loading view appears.
                if ( System.currentTimeMillis() - lastEventTime > 5000 ) {
                    eventHandler.sendEmptyMessage( MediaPlayer.Event.Buffering );
                }
                switch ( event.type ) {
                    case MediaPlayer.Event.Playing:
                        eventHandler.sendEmptyMessage( MediaPlayer.Event.Playing );
                        break;
                    case MediaPlayer.Event.TimeChanged:
                        // A TimeChanged event both resets the stall timer and reasserts the
                        // playing state.
                        lastEventTime = System.currentTimeMillis();
                        eventHandler.sendEmptyMessage( MediaPlayer.Event.Playing );
                        break;
                    case MediaPlayer.Event.Stopped:
                        eventHandler.sendEmptyMessage( MediaPlayer.Event.Stopped );
                        break;
                }
            }
        } );
    }

    /**
     * Detaching and reattaching binds the output to the current view on each call, including from
     * onResume; attachViews(this) also registers the layout listener. When no URL has arrived yet,
     * for example on the first onResume, only this binding happens.
     */
    private void startPlayback() {
        if ( mediaPlayer == null ) return;
        mediaPlayer.getVLCVout().detachViews();
        mediaPlayer.getVLCVout().setVideoView( binding.videoLayout );
        mediaPlayer.getVLCVout().attachViews( this );
        if ( TextUtils.isEmpty( streamUrl ) ) {
            return;
        }
        Media media = new Media( libVlc, Uri.parse( streamUrl ) );
        if ( playType == 1 ) {
            // Forces RTSP over TCP, and only for live streams.
            media.addOption( ":rtsp-tcp" );
        }
        media.setHWDecoderEnabled( true, true );
        mediaPlayer.setMedia( media );
        // The local media reference is released once it has been given to the player.
        media.release();
        mediaPlayer.play();
        // The loading view stays up until a Playing or TimeChanged event reaches showPlayingState.
        binding.loadingView.setVisibility( View.VISIBLE );
    }

    /**
     * Acts only if the player is currently playing. It shows the stopped state right away rather
     * than waiting for the Stopped event.
     */
    private void stopPlayback() {
        if ( mediaPlayer != null && libVlc != null ) {
            if ( mediaPlayer.isPlaying() ) {
                mediaPlayer.stop();
                showStoppedState();
            }
        }
    }

    /**
     * Shows the loading dialog, then asks LiveController for a stream URL. On success it stores
     * the URL and plays it. On error it only dismisses the dialog, so the previous view state
     * stays.
     */
    private void requestLiveStream() {
        showDefaultLoading();
        LiveController controller = new LiveController( this, new LiveController.LiveListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError( Throwable e ) {
                dismissLoading();
            }

            @Override
            public void onSuccess( VideoResponse data ) {
                dismissLoading();
                if ( data != null ) {
                    streamUrl = data.streamUrl;
                    if ( firstLoad ) {
                        firstLoad = false;
                        binding.landscapeController.setClearType( streamQuality );
                        binding.landscapeController.refreshClearType();
                    }
                    startPlayback();
                }
            }
        } );
        liveRequest = new LiveRequest();
        liveRequest.cameraId = cameraInfo.id;
        liveRequest.cameraType = cameraInfo.cameraType;
        liveRequest.channelId = cameraInfo.channel;
        liveRequest.platform = "sturgeon";
        liveRequest.clientType = "5";
        liveRequest.shipCatCode = cameraInfo.shipcatCode;
        // streamType is the play type as text, "1" for live or "2" for history.
        liveRequest.streamQuality = playType == 2 ? "01" : streamQuality;
        liveRequest.streamType = playType + "";
        // Only history requests carry a time range, formatted by DateFormatter.
        if ( playType == 2 ) {
            liveRequest.startTime = DateFormatter.format( startTime );
            liveRequest.endTime = DateFormatter.format( endTime );
        }
        controller.loadLive( liveRequest );
    }

    /**
     * Runs the view-state changes for each forwarded player event; Buffering shows the loading
     * view.
     */
    private Handler eventHandler = new Handler() {
        @Override
        public void handleMessage( Message msg ) {
            switch ( msg.what ) {
                case MediaPlayer.Event.Playing:
                    showPlayingState();
                    break;
                case MediaPlayer.Event.Stopped:
                    showStoppedState();
                    break;
                case MediaPlayer.Event.Buffering:
                    showVideoView();
                    break;
            }
            super.handleMessage( msg );
        }
    };

    /**
     * Records playState 1 for live or 3 for history; those values make the next click on the same
     * button stop playback. The fullscreen button is hidden in landscape, where the landscape
     * controller takes over.
     */
    private void showPlayingState() {
        binding.stoppedView.setVisibility( View.GONE );
        binding.loadingView.setVisibility( View.GONE );
        if ( isLandscape() ) {
            binding.fullscreenButton.setVisibility( View.GONE );
        } else {
            binding.fullscreenButton.setVisibility( View.VISIBLE );
        }
        if ( playType == 1 ) {
            binding.liveButton.setText( R.string.stop );
            playState = 1;
        }
        if ( playType == 2 ) {
            binding.historyButton.setText( R.string.stop );
            playState = 3;
        }
    }

    /**
     * Records playState 2 or 4 and relabels the active button, so the next click on it starts
     * playback again.
     */
    private void showStoppedState() {
        binding.loadingView.setVisibility( View.GONE );
        binding.stoppedView.setVisibility( View.VISIBLE );
        binding.fullscreenButton.setVisibility( View.GONE );
        if ( playType == 1 ) {
            binding.liveButton.setText( R.string.start );
            playState = 2;
        }
        if ( playType == 2 ) {
            binding.historyButton.setText( R.string.pick_start_time );
            playState = 4;
        }
    }

    private void showVideoView() {
        binding.stoppedView.setVisibility( View.GONE );
        binding.loadingView.setVisibility( View.VISIBLE );
        if ( isLandscape() ) {
            binding.fullscreenButton.setVisibility( View.GONE );
        } else {
            binding.fullscreenButton.setVisibility( View.VISIBLE );
        }
    }

    /**
     * startPlayback replays the stored URL as new media for either play type. History playback is
     * stopped first, so the view briefly shows the stopped state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ( mediaPlayer != null && libVlc != null ) {
            if ( playType == 2 ) {
                //历史视频播放后再重播不能恢复; 暂停
                mediaPlayer.stop();
                showStoppedState();
            }
            startPlayback();
        }
    }

    /**
     * Stops playback when the activity is hidden but keeps the player, so onResume can reuse it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if ( mediaPlayer != null && libVlc != null ) {
            if ( mediaPlayer.isPlaying() ) {
                mediaPlayer.stop();
                showStoppedState();
            }
        }
    }

    /**
     * The player is released before its LibVLC instance. Nulling both fields makes later null
     * checks skip them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayback();
        if ( mediaPlayer != null && libVlc != null ) {
            mediaPlayer.release();
            libVlc.release();
            mediaPlayer = null;
            libVlc = null;
        }
    }

    /**
     * Each button toggles on playState. For example, with history playing (playState 3), a live
     * click sets playType to 1; because playState is not 1, it requests a fresh live stream
     * instead of stopping.
     */
    @Override
    public void onClick( View v ) {
        if ( v == binding.liveButton ) {
            playType = 1;
            if ( playState != 1 ) {
                //加载实时视频(直接点击 播放/暂停 触发加载实时视频)
                binding.historyButton.setText( R.string.pick_start_time );
                requestLiveStream();
            } else {
                stopPlayback();
            }
        }
        // Audio recording is offered only during live playback. A denied RECORD_AUDIO permission
        // leads to a dialog that opens app settings; a granted one opens the recorder.
        if ( v == binding.audioButton ) {
            //检查是否有录音权限
            if ( isLivePlaying() ) {
                RxPermissions rxPermissions = new RxPermissions( this );
                rxPermissions.request( Manifest.permission.RECORD_AUDIO )
                        .subscribe( new Action1<Boolean>() {
                            @Override
                            public void call( Boolean hasPermission ) {
                                if ( !hasPermission ) {
                                    PermissionDialog dialog = new PermissionDialog();
                                    dialog.setHint( getString( R.string.mine_settings_permission_audio ) );
                                    dialog.setContent( getString( R.string.mine_settings_permission_audio_hint ) );
                                    dialog.setConfirmListener( new PermissionDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            PermissionSettingsHelper.getInstance( VideoPlayActivity.this ).openAppSettings();
                                        }
                                    } );
                                    dialog.showSafely( getSupportFragmentManager(), "audio" );
                                } else {
                                    showAudioDialog();
                                }
                            }
                        } );
            } else {
                ToastUtils.showShort( R.string.video_live_loading );
            }
        }
        // Opens the range picker unless history is already playing, in which case the click stops
        // playback.
        if ( v == binding.historyButton ) {
            if ( playState != 3 ) {
                showDatePicker();
            } else {
                stopPlayback();
            }
        }
        if ( v == binding.fullscreenButton ) {
            enterFullscreen();
        }
    }

    /**
     * The picker is preloaded with the current range. Its result replaces both ends, switches to
     * history, resets the live label and requests the stream.
     */
    private void showDatePicker() {
        DatePickerDialog dialog = DatePickerDialog.createInstance( 0, new DialogCallback() {
            @Override
            public void onResult( Object o, Object o2 ) {
                startTime = ( Calendar ) o;
                endTime = ( Calendar ) o2;
                playType = 2;
                binding.liveButton.setText( R.string.start );
                requestLiveStream();
            }
        } );
        Bundle bundle = new Bundle();
        bundle.putSerializable( "pick_first_pos", startTime );
        bundle.putSerializable( "pick_second_pos", endTime );
        dialog.setArguments( bundle );
        dialog.showAllowingStateLoss( getSupportFragmentManager(), "DatePickerDialog" );
    }

    /**
     * The recorded file is uploaded for the camera's shipcat code. The loading dialog shown here
     * is closed by the viewModel.loading observer.
     */
    private void showAudioDialog() {
        AudioDialog.createInstance( 0, new DialogCallback() {
            @Override
            public void onResult( Object o, Object o2 ) {
                File audioFile = ( File ) o;
                showDefaultLoading();
                //上传语音
                viewModel.uploadAudio( cameraInfo.getShipcatCode(), audioFile );
                Logger.log( "AudioDialog", audioFile.length() + "" );
            }
        } ).showAllowingStateLoss( getSupportFragmentManager(), "AudioDialog" );
    }

    /**
     * Requests landscape and full-screen window flags. The container and surface resizing happen
     * in onConfigurationChanged.
     */
    private void enterFullscreen() {
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
        binding.landscapeController.setPlayType( isLiveNonStandardPlaying() );
    }

    /**
     * firstLoad is set back to true after the request is issued. The next success that sees it
     * true pushes the quality to the landscape controller.
     */
    public void changeQuality( String streamQuality ) {
        this.streamQuality = streamQuality;
        requestLiveStream();
        firstLoad = true;
    }

    public void exitFullscreen() {
        getWindow().clearFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
    }

    /**
     * In landscape the container fills the screen; in portrait it is 250 dp tall. In both cases
     * the surface is then resized for the new container.
     */
    @Override
    public void onConfigurationChanged( Configuration newConfig ) {
        super.onConfigurationChanged( newConfig );
        ConstraintLayout.MarginLayoutParams layoutParams
                = ( ConstraintLayout.LayoutParams ) binding.playerContainer.getLayoutParams();
        if ( isLandscape() ) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.fullscreenButton.setVisibility( View.GONE );
            binding.landscapeController.setVisibility( View.VISIBLE );
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityHelper.dp2px( this, 250.0F );
            binding.playerContainer.setLayoutParams( layoutParams );
            binding.fullscreenButton.setVisibility( View.VISIBLE );
            binding.landscapeController.setVisibility( View.GONE );
        }
        binding.playerContainer.setLayoutParams( layoutParams );
        updateVideoLayout();
    }

    /**
     * Stores VLC's reported frame, visible area and sample aspect ratio, then resizes the surface.
     */
    @TargetApi( Build.VERSION_CODES.JELLY_BEAN_MR1 )
    @Override
    public void onNewVideoLayout( IVLCVout vout, int width, int height, int visibleWidth,
                                  int visibleHeight, int sarNum, int sarDen ) {
        this.videoWidth = width;
        this.videoHeight = height;
        this.visibleWidth = visibleWidth;
        this.visibleHeight = visibleHeight;
        this.sarNum = sarNum;
        this.sarDen = sarDen;
        updateVideoLayout();
    }

    private void updateVideoLayout() {
        // get screen size
        int w = ScreenHelper.getWidth();
        // Portrait window: screen width by 250 dp. At density 3 on a 1080 px screen, that is 1080
        // by 750.
        int h = DensityHelper.dp2px( this, 250.0F );
        if ( isLandscape() ) {
            // In landscape the width loses the status bar height and another 44 dp.
            w = ScreenHelper.getWidth() - StatusBarHelper.getStatusBarHeight( this ) - DensityHelper.dp2px( this, 44.0F );
            h = ScreenHelper.getHeight();
        }
        // A zero width or height means there is nothing to lay out.
        if ( w * h == 0 ) return;

        if ( mediaPlayer == null ) return;

        // set display size
        mediaPlayer.getVLCVout().setWindowSize( w, h );
        ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
        // The window size is already set above, but the surface is resized only once VLC has
        // reported a frame size.
        if ( videoWidth * videoHeight == 0 ) return;

        // A surface that matches its parent in both directions clears any forced aspect ratio and
        // scale.
        if ( layoutParams.width == layoutParams.height && layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT ) {
            // fullscreen
            mediaPlayer.setAspectRatio( null );
            mediaPlayer.setScale( 0 );
        }

        double sw = w;
        double sh = h;

        // swap width and height when they do not match the current orientation
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // The screen size may not reflect the current rotation yet. In landscape, width and height
        // are swapped so that the longer side is the width.
        if ( w < h && !isPortrait ) {
            double tmp = sw;
            sw = sh;
            sh = tmp;
        }

        // compute the aspect ratio
        double ar, vw;
        // Equal sample ratios mean square pixels. For example, a visible area of 1280x720 with 1:1
        // gives ar 1.778. With sarNum 4, sarDen 3 and a visible area of 720x576, vw becomes 960
        // and ar becomes 1.667.
        if ( sarDen == sarNum ) {
            /* No indication about the density, assuming 1:1 */
            vw = visibleWidth;
            ar = ( double ) visibleWidth / visibleHeight;
        } else {
            /* Use the specified aspect ratio */
            vw = visibleWidth * ( double ) sarNum / sarDen;
            ar = vw / visibleHeight;
        }

        // compute the display aspect ratio
        double dar = sw / sh;

        // Best fit with sw 1080, sh 750: dar is 1.44, which is below ar 1.778, so sh becomes
        // 1080/1.778 ≈ 607.5. Fill leaves both values untouched.
        switch ( aspectRatioMode ) {
            case SURFACE_BEST_FIT:
                if ( dar < ar ) {
                    sh = sw / ar;
                } else {
                    sw = sh * ar;
                }
                break;
            case SURFACE_FIT_SCREEN:
                if ( dar >= ar ) {
                    sh = sw / ar; /* horizontal */
                } else {
                    sw = sh * ar; /* vertical */
                }
                break;
            case SURFACE_FILL:
                break;
            case SURFACE_16_9:
                ar = 16.0 / 9.0;
                if ( dar < ar ) {
                    sh = sw / ar;
                } else {
                    sw = sh * ar;
                }
                break;
            case SURFACE_4_3:
                ar = 4.0 / 3.0;
                if ( dar < ar ) {
                    sh = sw / ar;
                } else {
                    sw = sh * ar;
                }
                break;
            case SURFACE_ORIGINAL:
                sh = visibleHeight;
                sw = vw;
                break;
        }


        // Change the surface layout
        layoutParams.width = ( int ) Math.ceil( sw * this.videoWidth / this.visibleWidth );
        layoutParams.height = ( int ) Math.ceil( sh * this.videoHeight / this.visibleHeight );
        binding.videoLayout.setLayoutParams( layoutParams );
        binding.videoLayout.invalidate();
    }

}
