package com.dorvolia.land.notice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.notice.controller.AddMemberController;
import com.dorvolia.land.notice.request.GroupMemberRequest;
import com.dorvolia.land.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that pick people for a group: groupType (extra_key) 1 makes a new group
 * from a one-to-one chat, 2 adds members to groupId (extra_group).
 */
public class BaseGroupActivity extends BaseFullActivity {
    public int groupType;
    public String groupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupType = getIntent().getIntExtra("extra_key", 1);
        groupId = getIntent().getStringExtra("extra_group");
    }

    public boolean isSingleType() {
        return groupType == 1;
    }

    /** The title bar under the status bar, which this screen draws over. */
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.adjustBgHeadHeight();
    }

    public void initTitleBar(View titleBar) {
        titleBar.setPadding(titleBar.getPaddingLeft(), statusBarHeight, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    /** The names of the picks in one line, shown only when there are some. */
    public void showOrgSummary(List<OrgInfo> orgs, TextView summary, View container) {
        List<String> names = new ArrayList<>();
        for (OrgInfo org : orgs) {
            names.add(TextUtils.isEmpty(org.getShowType()) ? org.getName() : org.getUserName());
        }
        summary.setText(TextUtils.join(", ", names));
        container.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Adds the people and departments of the request to the group; onMembersChanged tells how it went. */
    public void addMember(GroupMemberRequest request) {
        showDefaultLoading();
        new AddMemberController(this, new AddMemberController.AddMemberListener() {
            @Override
            public void onResult(boolean success) {
                onMembersChanged(success);
            }

            @Override
            public void onError(Throwable e) {
                onMembersChanged(false);
            }
        }).addMember(request);
    }

    public void onMembersChanged(boolean success) {
        dismissLoading();
    }
}
