/*
 * A breadcrumb row of OrgInfo levels, where orgs is the path from the first level to the current
 * one. refreshViews rebuilds every child: one title per entry, an indicator image between
 * neighbours, and the last title in a highlight colour. setItems and addItem change the path and
 * redraw. Tapping an earlier title, or calling goBack, goes through selectLevel, which cuts the
 * path back to that level, redraws and reports the chosen entry to listener. Level 0 finishes the
 * hosting Activity instead.
 */
package com.dorvolia.land.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.response.OrgInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.DensityHelper;

public class OrgIndicatorVIew extends LinearLayout implements View.OnClickListener {

    public static final String TAG = OrgIndicatorVIew.class.getSimpleName();

    public List<OrgInfo> orgs = new ArrayList<>();

    public LayoutInflater inflater;

    public Context context;

    public OrgIndicatorVIew(Context context) {
        this(context, null);
    }

    /**
     * The index of the last, current entry, which refreshViews sets. It stays -1 until an entry
     * has been drawn.
     */
    public int selectedIndex = -1;

    public void selectLevel(int level) {
        if (level == 0) {
            ((Activity) context).finish();
            return;
        }
        // Keeps entries 0 to level. For example, with four entries and level 1, only the first two
        // remain.
        orgs = orgs.subList(0, level + 1);
        refreshViews();
        selectedIndex = level;
        // Expects listener to have been set by setListener.
        listener.onItemClick(orgs.get(level));
    }

    public void setItems(List<OrgInfo> items) {
        // Copied, so later changes to the caller's list do not reach the row.
        orgs = new ArrayList<>(items);
        refreshViews();
    }

    public void addItem(OrgInfo org) {
        orgs.add(org);
        refreshViews();
    }

    public boolean canGoBack() {
        // True when at least one level lies above the current one.
        return orgs.size() > 1;
    }

    /**
     * One level up, as a tap on the entry before the current one.
     */
    public void goBack() {
        // With three entries this selects index 1. With two entries it selects 0, which finishes
        // the Activity.
        selectLevel(orgs.size() - 2);
    }

    public final void refreshViews() {
        removeAllViews();
        for (int i = 0; i < orgs.size(); i++) {
            OrgInfo       org   = orgs.get(i);
            // Inflated with no parent, so addView gives the title default LinearLayout params.
            TextView     titleTv = (TextView) inflater.inflate(R.layout.org_title, null);

            if (i == orgs.size() - 1) {
                titleTv.setTextColor(getResources().getColor(R.color.light_blue_hover));
            } else {
                titleTv.setTextColor(getResources().getColor(R.color.blue));
            }
            titleTv.setText(org.getName());
            // The position is stored here and read back in onClick to find the tapped entry.
            titleTv.setTag(i);
            titleTv.setOnClickListener(this);
            addView(titleTv);

            if (i != orgs.size() - 1) {
                ImageView indicator = (ImageView) inflater.inflate(R.layout.org_indicator, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.
                        LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Gives the indicator 3dp, converted to pixels, on each side.
                int margin = DensityHelper.dp2px(context, 3.0F);
                params.rightMargin = params.leftMargin = margin;
                addView(indicator, params);
            }
            // Written on each pass, but always with the same value: the last index.
            selectedIndex = orgs.size() - 1;
        }

    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        // A tap on the current entry does nothing.
        if (index == selectedIndex) {
            return;
        }
        OrgInfo org = orgs.get(index);
        Logger.log(TAG, "name:" + org.getName());
        selectLevel(index);
    }

    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(OrgInfo org);
    }

    public OrgIndicatorVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrgIndicatorVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Cached for refreshViews, which inflates views on every redraw.
        inflater = LayoutInflater.from(context);
    }
}
