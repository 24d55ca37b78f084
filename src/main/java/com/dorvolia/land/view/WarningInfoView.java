/*
 * Detail card for a single warning, inflating a view-bound layout of labelled rows plus an image
 * and an optional secret line. The labels are written once when the view is built. setData fills
 * the values, loads the image with a default placeholder and makes the image open a preview screen
 * through ARouter.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvolia.land.R;
import com.dorvolia.land.warn.response.WarningInfo;

import java.util.ArrayList;

import unnamed.DensityHelper;
import unnamed.ImageLoader;
import unnamed.WarningInfoBinding;
import com.alibaba.android.arouter.launcher.ARouter;

public class WarningInfoView extends FrameLayout {

    public WarningInfoBinding binding;

    public WarningInfoView(@NonNull Context context) {
        this(context, null);
    }

    public WarningInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarningInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public final void initView(Context context) {
        binding = WarningInfoBinding.inflate(LayoutInflater.from(context), this, true);
        binding.shootingTimeItem.label.setText(R.string.warning_shooting_time);
        binding.shipStatusItem.label.setText(R.string.warning_ship_status);
        binding.initialDirectionItem.label.setText(R.string.warning_intial_direction);
        binding.speedItem.label.setText(R.string.warning_ship_speed);
        binding.currentDirectionItem.label.setText(R.string.warning_current_direction);
        // The divider under the current-direction row is made invisible but keeps its space.
        binding.currentDirectionItem.divider.setVisibility(INVISIBLE);
        binding.shootingPositionItem.label.setText(R.string.warning_shooting_position);
        // Only the shooting position value uses the main color.
        binding.shootingPositionItem.value.setTextColor(getContext().getColor(R.color.main_color));
    }

    public void setData(WarningInfo info) {
        // A null info changes nothing, so the view keeps whatever it showed before.
        if (info != null) {
            ImageLoader.display(binding.imageView, info.getFileAddress(), R.mipmap.hk_default);
            // A new click listener is set on every call, capturing this info, so the preview opens
            // the latest image.
            binding.imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets a list with just this one image, position 0, and isOrigin
                    // set to "1".
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(info.getFileAddress());
                    ARouter.getInstance().build("/hknative/message/preview")
                            .withString("isOrigin", "1").withStringArrayList("image_path", pics).withInt("position", 0).navigation();
                }
            });
            binding.shootingTimeItem.value.setText(info.getShootingTime());
            binding.shootingPositionItem.value.setText(info.getShootingPosition());
            binding.shipStatusItem.value.setText(DensityHelper.getStatusText(getContext(), info.getShipStatus()));
            // Direction and speed values go through the n_degree and n_percent format strings.
            binding.initialDirectionItem.value.setText(String.format(getContext().getString(R.string.n_degree), info.getVoyageInitialDirection()));
            binding.currentDirectionItem.value.setText(String.format(getContext().getString(R.string.n_degree), info.getVoyageCurrentDirection()));
            binding.speedItem.value.setText(String.format(getContext().getString(R.string.n_percent), info.getVoyageSpeed()));
            // The secret line appears only when a file secret is present; otherwise GONE removes
            // it from the layout.
            if (!TextUtils.isEmpty(info.getFileSecret())) {
                binding.secretText.setText(String.format(getContext().getString(R.string.alarm_encrypt_factor), info.getFileSecret()));
                binding.secretText.setVisibility(VISIBLE);
            } else {
                binding.secretText.setVisibility(GONE);
            }
        }
    }

}
