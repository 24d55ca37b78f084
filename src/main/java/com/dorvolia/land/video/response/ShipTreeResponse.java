/*
 * Node of the ship tree returned by the ship tree call. Each node may hold child nodes of the same
 * type, so the data forms a recursive hierarchy. As a PickerView item it supplies its name as the
 * text. Only accessors can reach cameraInfos, cameraNumber, isMore and isExpand, while id, name,
 * code, type and children are public.
 */
package com.dorvolia.land.video.response;

import com.dorvolia.land.view.PickerView;

import java.io.Serializable;
import java.util.List;

public class ShipTreeResponse implements Serializable, PickerView.PickerItem {
	public String id;
	public String name;
	public String code;
	public String type;

	/**
	 * May be null or empty on leaf nodes, so walks over the tree must check it before recursing.
	 */
	public List<ShipTreeResponse> children;

	/**
	 * Not set by this class itself; it stays null until setCameraInfos is called.
	 */
	private List<CameraInfo> cameraInfos;

	private String cameraNumber;
	private boolean isMore;
	private boolean isExpand;

	/**
	 * Returns name through getName, so a null name gives the picker null text.
	 */
	@Override
	public String getText() {
		return getName();
	}

	public List<CameraInfo> getCameraInfos() {
		return cameraInfos;
	}

	public boolean isMore() {
		return isMore;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public String getCameraNumber() {
		return cameraNumber;
	}

	public void setCameraInfos(List<CameraInfo> cameraInfos) {
		this.cameraInfos = cameraInfos;
	}

	public void setMore(boolean more) {
		// Writes the is-prefixed field that isMore() reads; setExpand and isExpand() pair the same
		// way.
		isMore = more;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}

	public void setCameraNumber(String cameraNumber) {
		this.cameraNumber = cameraNumber;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getType() {
		return type;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<ShipTreeResponse> getChildren() {
		return children;
	}

	public void setChildren(List<ShipTreeResponse> children) {
		this.children = children;
	}
}
