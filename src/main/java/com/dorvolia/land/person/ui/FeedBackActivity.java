/*
 * Lists feedback categories fetched from the server and, on a tap, opens the feedback menu route
 * with that category as the "uid" extra. The fetch starts in onCreate. Its success callback
 * replaces feedbackList with the children of the first returned node and hands the list to the
 * adapter. A long press on the image view requests a permission and then saves the shown bitmap
 * through ImageSaver. The screen registers with DataCleaner while it lives and unregisters in
 * onDestroy.
 */
package com.dorvolia.land.person.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.person.controller.QueryFeedbackController;
import com.dorvolia.land.person.request.FeedbackInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import unnamed.DataCleaner;
import unnamed.FeedbackAdapter;
import unnamed.FeedbackBinding;
import unnamed.ImageSaver;
import unnamed.PermissionHelper;
import unnamed.PermissionListener;

@Route(path = "/hknative/person/feedback")
public class FeedBackActivity extends BaseFullActivity {

    public FeedbackBinding binding;

    public FeedbackAdapter adapter;
    /**
     * The list given to the adapter is cleared and refilled on each successful fetch rather than
     * replaced.
     */
    public List<FeedbackInfo> feedbackList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        loadFeedbacks();
        initView();
    }

    public final void loadFeedbacks() {
        QueryFeedbackController controller = new QueryFeedbackController(this, new QueryFeedbackController.QueryFeedbackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<List<FeedbackInfo>> response) {
                // A null, unsuccessful or empty response returns early and keeps whatever the list
                // already held.
                if (response == null || !response.success || response.result == null || response.result.size() <= 0) {
                    return;
                }
                feedbackList.clear();
                // Only the first top-level node is used: if the result holds two nodes, the screen
                // shows the first node's children and ignores the second.
                feedbackList.addAll(response.result.get(0).getChildrenNode());
                adapter.setData(feedbackList);
            }

            @Override
            public void onError(Throwable error) {

            }
        });
        controller.queryFeedback();
    }


    public final void initView() {

        DataCleaner.register(this);

        binding.titleBar.setTitle(R.string.suggestion_feedback);
        adapter = new FeedbackAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        binding.recyclerList.setAdapter(adapter);
        adapter.setListener(new FeedbackAdapter.FeedbackItemListener() {
            @Override
            public void onItemClick(FeedbackInfo item) {
                ARouter.getInstance().build("/hknative/person/feedbackmenu")
                        .withSerializable("uid", item)
                        .navigation();
            }
        });

        // The listener returns false, so the long press is not reported as consumed.
        binding.imageView.setOnLongClickListener(v -> {
            PermissionHelper.requestPermission(FeedBackActivity.this,
                    new PermissionListener() {
                        @Override
                        public void onResult(int i) {
                            // The bitmap is read when the permission callback runs, so the saved
                            // image is whatever the image view shows at that moment.
                            BitmapDrawable drawable = (BitmapDrawable) binding.imageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            ImageSaver.save(FeedBackActivity.this, bitmap);
                            ToastUtils.showShort(R.string.msg_image_saved);
                        }
                    }
            );
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        DataCleaner.unregister(this);
    }
}
