/*
 * Serializable record for one camera as returned by the camera list call. It has public fields,
 * and every field except installationPointName also has a getter and setter that only read or
 * write it. Field access and accessor calls therefore see the same state.
 */
package com.dorvolia.land.video.response;

import java.io.Serializable;

public class CameraInfo implements Serializable {

	public String id;
	public String cameraCode;
	public String cameraType;
	public String channel;
	public String cameraStatus;
	/**
	 * Spelled shipcatCode with a lower-case c, unlike shipCatCode in LiveRequest; mapping by field
	 * or property name treats them as different keys.
	 */
	public String shipcatCode;
	public String installationPoint;//摄像头位置编码
	/**
	 * installationPointName has no getter or setter, so it can be reached only as a public field.
	 */
	public String installationPointName;//摄像头安装位置名称

	public String warningModel;
	public String shipId;
	public String shipName;
	public String imageThumb;
	/**
	 * Times are kept as strings, and no parsing or format check happens in this class.
	 */
	public String imageThumbTime;
	/**
	 * A primitive boolean, so an absent value reads as false rather than null.
	 */
	public boolean nationalStandard;

	public String createTime;
	public String createBy;
	public String updateBy;
	public String updateTime;
	/**
	 * delFlag is a plain string that this class never interprets.
	 */
	public String delFlag;

	public String getId() {
		return id;
	}

	public String getCameraType() {
		return cameraType;
	}

	public String getChannel() {
		return channel;
	}

	public String getCameraStatus() {
		return cameraStatus;
	}

	public String getShipcatCode() {
		return shipcatCode;
	}

	public String getWarningModel() {
		return warningModel;
	}

	public String getShipId() {
		return shipId;
	}

	public String getShipName() {
		return shipName;
	}

	public String getImageThumb() {
		return imageThumb;
	}

	/**
	 * The boolean getter uses the is prefix, so bean-style tools map it to a nationalStandard
	 * property.
	 */
	public boolean isNationalStandard() {
		return nationalStandard;
	}

	public String getImageThumbTime() {
		return imageThumbTime;
	}

	public String getCreateBy() {
		return createBy;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getCameraCode() {
		return cameraCode;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public String getInstallationPoint() {
		return installationPoint;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCameraType(String cameraType) {
		this.cameraType = cameraType;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setCameraStatus(String cameraStatus) {
		this.cameraStatus = cameraStatus;
	}

	public void setShipcatCode(String shipcatCode) {
		this.shipcatCode = shipcatCode;
	}

	public void setWarningModel(String warningModel) {
		this.warningModel = warningModel;
	}

	public void setShipId(String shipId) {
		this.shipId = shipId;
	}

	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

	public void setImageThumb(String imageThumb) {
		this.imageThumb = imageThumb;
	}

	public void setNationalStandard(boolean nationalStandard) {
		this.nationalStandard = nationalStandard;
	}

	public void setImageThumbTime(String imageThumbTime) {
		this.imageThumbTime = imageThumbTime;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setCameraCode(String cameraCode) {
		this.cameraCode = cameraCode;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public void setInstallationPoint(String installationPoint) {
		this.installationPoint = installationPoint;
	}
}
