/*
 * Second step of the feedback flow. It receives a category through the "uid" extra and lists that
 * category's children. On a tap it opens the upload screen with the tapped child as "uid" and the
 * received category as "room_id".
 */
package com.dorvolia.land.person.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.R;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.person.request.FeedbackInfo;

import androidx.databinding.DataBindingUtil;
import unnamed.DataCleaner;
import unnamed.FeedbackMenuAdapter;
import unnamed.FeedbackMenuBinding;

@Route(path = "/hknative/person/feedbackmenu")
public class FeedBackMenuActivity extends BaseFullActivity {

    public FeedbackMenuBinding binding;

    public FeedbackInfo feedback;
    public FeedbackMenuAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_menu);
        // Must run before initView, because initView passes feedback's children to the adapter,
        // which needs the "uid" extra to be present.
        readIntentData();
        initView();
    }

    public final void readIntentData() {
        feedback = (FeedbackInfo) getIntent().getSerializableExtra("uid");
    }

    public final void initView() {

        DataCleaner.register(this);
        binding.titleBar.setTitle(R.string.suggestion_feedback);
        adapter = new FeedbackMenuAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        binding.recyclerList.setAdapter(adapter);
        adapter.setData(feedback.getChildrenNode());
        adapter.setListener(new FeedbackMenuAdapter.FeedbackItemListener() {
            @Override
            public void onItemClick(FeedbackInfo item) {
                ARouter.getInstance().build("/hknative/person/uploadfeedback")
                        .withSerializable("uid", item)
                        .withSerializable("room_id", feedback)
                        .navigation();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DataCleaner.unregister(this);
    }
}
