package com.dorvolia.land.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of {v}/cloud/application/list: the banners of the work tab.
 */
public class WorkInfo implements Serializable {

    private List<BannerInfo> sysBannerList;

    public List<BannerInfo> getSysBannerList() {
        return sysBannerList;
    }

    public void setSysBannerList(List<BannerInfo> sysBannerList) {
        this.sysBannerList = sysBannerList;
    }
}
