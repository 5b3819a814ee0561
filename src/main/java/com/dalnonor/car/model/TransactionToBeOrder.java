/*
 * Collects the state of a service order while it is being put together: the chosen price type and
 * sub-type, car, contact, address with coordinates, start time, money and voucher details. Some
 * setters derive several fields at once, such as setAddress from a UserAddressEntity and
 * setCarInfo from a CarEntity. resetServerItemAndMoney clears the service choice, and Serializable
 * lets the whole draft travel as one object.
 */
package com.dalnonor.car.model;

import com.dalnonor.car.entity.UserAddressEntity;

import java.io.Serializable;
import java.util.Date;

public class TransactionToBeOrder implements Serializable {

	private String orderId;
	private long id;
	/**
	 * -1 is the starting value, and resetServerItemAndMoney returns price_type and childType to
	 * it. voucherType also starts at -1 but is never reset here.
	 */
	private int price_type = -1;
	private int childType = -1;
	private String appriseRemark;

	private String car_id;// 长id

	private String contactName;
	private String contactNum;

	private int voucherType = -1;
	private String serviceName;
	private int serviceTime;

	/**
	 * These string fields start empty rather than null, so getCarPlateString and getCarShowString
	 * do not join "null" into their output before a car is set.
	 */
	private String coordiante = "";
	private String remark = "";
	private String carModel = "";
	private String carPlateNum = "";
	private String carPlateArea = "";
	private String carColor = "";

	private Date startTime;
	private float money;

	private String cityCode;
	private String address = "";
	private String createTime;
	private long couponId;
	private String voucherName;
	private String voucherInfo;

	public String getCar_id() {
		return car_id;
	}

	public void setCar_id(String car_id) {
		this.car_id = car_id;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactNum() {
		return contactNum;
	}

	public void setContactNum(String contactNum) {
		this.contactNum = contactNum;
	}

	public int getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(int voucherType) {
		this.voucherType = voucherType;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getVoucherName() {
		return voucherName;
	}

	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}

	/**
	 * Clears only the service choice and the money. Car, address, contact and voucher fields keep
	 * their values.
	 */
	public void resetServerItemAndMoney() {
		this.price_type = -1;
		this.childType = -1;
		money = 0;

	}

	public void setCarInfo(String carPlateNum, String carPlateArea, String carModel, String carColor) {
		this.carPlateNum = carPlateNum;
		this.carPlateArea = carPlateArea;
		this.carModel = carModel;
		this.carColor = carColor;
	}

	public String getCarPlateString() {
		// The area prefix comes before the number; for example, area "AB" and number "123" give
		// "AB123".
		return carPlateArea + carPlateNum;
	}

	public String getCarShowString() {
		String carString = carPlateArea + carPlateNum + " " + carColor + " " + carModel;
		// With no car data the joined string is just two spaces, which trims to empty, so "" is
		// returned instead of blank padding.
		if (carString.trim().length() > 0) {
			return carString;
		} else {
			return "";
		}
	}

	public void setCarInfo(CarEntity carEntity) {
		this.carPlateNum = carEntity.getPlateNum();
		this.carPlateArea = carEntity.getPlateArea();
		this.carModel = carEntity.getModel();
		this.carColor = carEntity.getColor();
		// The numeric car id is stored as its decimal string in car_id.
		this.car_id = carEntity.getId() + "";
	}

	public String getShowMoney() {
		// Formats to two decimal places, so 25.5 gives "25.50". String.format uses the default
		// locale, so the decimal separator follows that locale.
		return String.format("%.2f", (getMoney()));

	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCarPlateNum() {
		return carPlateNum;
	}

	public String getCarPlateArea() {
		return carPlateArea;
	}

	public int getPrice_type() {
		return price_type;
	}

	public String getCoordiante() {
		return coordiante;
	}

	public String getRemark() {
		return remark;
	}

	public void setPrice_type(int price_type) {
		this.price_type = price_type;
	}

	public void setCoordiante(String coordiante) {
		this.coordiante = coordiante;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCarModel() {
		return carModel;
	}

	public String getCarColor() {
		return carColor;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(UserAddressEntity userAddress) {
		this.address = userAddress.getTransactionShowFromat();
		// Stored longitude first as "longitude,latitude"; for example, 116.4 and 39.9 become
		// "116.4,39.9".
		this.coordiante = userAddress.getLongitude() + "," + userAddress.getLatitude();
		this.cityCode = userAddress.getCity_code();
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public float getMoney() {
		return money;
	}

	public void setMoney(float money) {
		this.money = money;
	}

	/**
	 * Sets only the address text, so the coordinates and city code keep their earlier values.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public String getAppriseRemark() {
		return appriseRemark;
	}

	public void setAppriseRemark(String appriseRemark) {
		this.appriseRemark = appriseRemark;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public int getChildType() {
		return childType;
	}

	public void setChildType(int childType) {
		this.childType = childType;
	}

	public long getCouponId() {
		return couponId;
	}

	/**
	 * The name says voucher, but the id goes into couponId and is read back through getCouponId.
	 */
	public void setVoucherId(long couponId) {
		this.couponId = couponId;
	}

	public String getVoucherInfo() {
		return voucherInfo;
	}

	public void setVoucherInfo(String voucherInfo) {
		this.voucherInfo = voucherInfo;
	}

}
