/*
 * Popup listing the logins saved in LoginManager, sized to the screen width less a 56dp margin.
 * Tapping an entry passes it to the registered SavedLoginListener and closes the popup. Deleting
 * entries shrinks the list height, and the popup closes once none remain and a listener is set.
 * The list height is recomputed from the item count after loading and after every deletion.
 */
package com.dorvolia.land.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.login.response.SaveLoginInfo;

import androidx.databinding.DataBindingUtil;
import unnamed.DensityHelper;
import unnamed.LoginManager;
import unnamed.SavedLoginAdapter;
import unnamed.SavedLoginPopupBinding;
import unnamed.ScreenHelper;

public class SavedLoginPopup extends PopupWindow {

    public SavedLoginListener listener;

    public SavedLoginPopupBinding binding;

    public SavedLoginPopup(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.save_phone_layout, null, false);
        setContentView(binding.getRoot());
        setWidth(ScreenHelper.getScreenWidth() - DensityHelper.dp2px(context, 56));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        setFocusable(true);
        // Being focusable as well as outside-touchable lets a tap outside the window dismiss it.
        setOutsideTouchable(true);

        setupList(context);
    }

    public final void setupList(Context context) {
        final SavedLoginAdapter adapter = new SavedLoginAdapter(context);
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvAccount.setAdapter(adapter);
        // The height is set right after the data, so the first layout already uses the item count.
        adapter.setData(LoginManager.getInstance().getSavedLogins());
        adjustHeight(adapter.getItemCount());
        adapter.setListener(new SavedLoginAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(SaveLoginInfo info) {
                // listener is null when setListener was never called; the popup still closes.
                if (listener!=null){
                    listener.onSelected(info);
                }
                dismiss();
            }

            @Override
            public void onItemDeleted(SaveLoginInfo info) {
                //最后一条被删除时关闭弹窗
                if (adapter.getItemCount()==0){
                    if (listener!=null){
                        dismiss();
                    }
                }
                adjustHeight(adapter.getItemCount());
            }
        });
    }

    /**
     * The cast needs the list's parent to be a FrameLayout. Up to two items the list wraps its
     * content; from three on it is held at 100dp. For example, five saved logins scroll inside a
     * 100dp list.
     */
    public final void adjustHeight(int count){
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rvAccount.getLayoutParams();
        if(count<=2){
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else{
            layoutParams.height = DensityHelper.dp2px(HkApplication.getInstance(), 100);
        }
        binding.rvAccount.setLayoutParams(layoutParams);
    }

    public void setListener(SavedLoginListener listener){
        this.listener = listener;
    }

    public interface SavedLoginListener {
        void onSelected(SaveLoginInfo info);
    }
}
