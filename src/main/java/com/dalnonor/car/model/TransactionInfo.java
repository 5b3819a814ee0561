package com.dalnonor.car.model;

import com.dalnonor.car.carbase.util.DateUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 交易记录
 * 
 */
@SuppressWarnings("rawtypes")
public class TransactionInfo implements Serializable {
	/**
	 * Order record as held on the client. Prices are kept as strings and flags such as is_payed,
	 * is_can_review, is_can_cancel and is_can_pay as ints. Renaming a field also renames its
	 * underscore-style getter and setter.
	 */
	private int id;
	private String order_id;
	private String service_name;
	/** 价格 */
	private String price;
	/**
	 * Kept as a plain int. No code in this class interprets its values.
	 */
	private int price_type;
	/** 原价 */
	private String origin_price;
	/** 代金券金额 */
	private String voucher_price;
	/** 代金券ID */
	private int voucher_id;

	/** 创建时间 */
	private String create_time_cn;
	/** 预约时间(起) */
	private String appointment_time_start;
	/** 预约时间(止) */
	private String appointment_time_end;
	/** 预约时间 */
	private String appointment_time;

	/** 支付方式 */
	private String pay_type_cn;
	private int is_payed;

	private int state;
	private String state_cn;
	private String is_payed_cn;
	private int uid;
	private String user_avatar;
	private String user_username;
	private int car_id;
	private TransactionCarInfo car_info;
	private String point_name;
	private int staff_id;
	private String staff_name;
	/**
	 * Raw List with no element type. Callers must cast each element themselves.
	 */
	private List staff_label;
	private String staff_telephone;
	private String staff_review_num;
	private String staff_order_num;
	private String staff_avatar;
	private String address;
	private String remark;
	/** 订单评分等级 */
	private int reviews_level;
	private String coordinate;
	private int city_id;
	private String city_name;
	/**
	 * Raw List with no element type, stored and returned as given.
	 */
	private List list;
	private String avatar;

	/**
	 * 能否去评分
	 */
	private int is_can_review;

	/**
	 * 是否可以取消
	 */
	private int is_can_cancel;

	/**
	 * 是否可以支付
	 */
	private int is_can_pay;

	/**
	 * Getter of id.
	 * 
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Setter of id.
	 * 
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Getter of price_type.
	 * 
	 * @return the price_type
	 */
	public int getPrice_type() {
		return price_type;
	}

	/**
	 * Setter of price_type.
	 * 
	 * @param price_type
	 *            the price_type to set
	 */
	public void setPrice_type(int price_type) {
		this.price_type = price_type;
	}
	
	/**
	 * Getter of uid.
	 * 
	 * @return the uid
	 */
	public int getUid() {
		return uid;
	}

	/**
	 * Setter of uid.
	 * 
	 * @param uid
	 *            the uid to set
	 */
	public void setUid(int uid) {
		this.uid = uid;
	}

	/**
	 * Getter of state.
	 * 
	 * @return the state
	 */
	public int getState() {
		return state;
	}

	/**
	 * Setter of state.
	 * 
	 * @param state
	 *            the state to set
	 */
	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Getter of state_cn.
	 * 
	 * @return the state_cn
	 */
	public String getState_cn() {
		return state_cn;
	}

	/**
	 * Setter of state_cn.
	 * 
	 * @param state_cn
	 *            the state_cn to set
	 */
	public void setState_cn(String state_cn) {
		this.state_cn = state_cn;
	}

	/**
	 * Getter of order_id.
	 * 
	 * @return the order_id
	 */
	public String getOrder_id() {
		return order_id;
	}

	/**
	 * Setter of order_id.
	 * 
	 * @param order_id
	 *            the order_id to set
	 */
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	/**
	 * Getter of service_name.
	 * 
	 * @return the service_name
	 */
	public String getService_name() {
		return service_name;
	}

	/**
	 * Setter of service_name.
	 * 
	 * @param service_name
	 *            the service_name to set
	 */
	public void setService_name(String service_name) {
		this.service_name = service_name;
	}

	/**
	 * Getter of origin_price.
	 * 
	 * @return the origin_price
	 */
	public String getOrigin_price() {
		return origin_price;
	}

	/**
	 * Setter of origin_price.
	 * 
	 * @param origin_price
	 *            the origin_price to set
	 */
	public void setOrigin_price(String origin_price) {
		this.origin_price = origin_price;
	}

	/**
	 * Getter of voucher_price.
	 * 
	 * @return the voucher_price
	 */
	public String getVoucher_price() {
		return voucher_price;
	}

	/**
	 * Setter of voucher_price.
	 * 
	 * @param voucher_price
	 *            the voucher_price to set
	 */
	public void setVoucher_price(String voucher_price) {
		this.voucher_price = voucher_price;
	}

	/**
	 * Getter of voucher_id.
	 * 
	 * @return the voucher_id
	 */
	public int getVoucher_id() {
		return voucher_id;
	}

	/**
	 * Setter of voucher_id.
	 * 
	 * @param voucher_id
	 *            the voucher_id to set
	 */
	public void setVoucher_id(int voucher_id) {
		this.voucher_id = voucher_id;
	}

	/**
	 * Getter of pay_type_cn.
	 * 
	 * @return the pay_type_cn
	 */
	public String getPay_type_cn() {
		return pay_type_cn;
	}

	/**
	 * Setter of pay_type_cn.
	 * 
	 * @param pay_type_cn
	 *            the pay_type_cn to set
	 */
	public void setPay_type_cn(String pay_type_cn) {
		this.pay_type_cn = pay_type_cn;
	}

	/**
	 * Getter of is_payed_cn.
	 * 
	 * @return the is_payed_cn
	 */
	public String getIs_payed_cn() {
		return is_payed_cn;
	}

	/**
	 * Setter of is_payed_cn.
	 * 
	 * @param is_payed_cn
	 *            the is_payed_cn to set
	 */
	public void setIs_payed_cn(String is_payed_cn) {
		this.is_payed_cn = is_payed_cn;
	}

	/**
	 * Getter of create_time_cn.
	 * 
	 * @return the create_time_cn
	 */
	public String getCreate_time_cn() {
		return create_time_cn;
	}

	/**
	 * Setter of create_time_cn.
	 * 
	 * @param create_time_cn
	 *            the create_time_cn to set
	 */
	public void setCreate_time_cn(String create_time_cn) {
		this.create_time_cn = create_time_cn;
	}

	/**
	 * Getter of city_id.
	 * 
	 * @return the city_id
	 */
	public int getCity_id() {
		return city_id;
	}

	/**
	 * Setter of city_id.
	 * 
	 * @param city_id
	 *            the city_id to set
	 */
	public void setCity_id(int city_id) {
		this.city_id = city_id;
	}

	/**
	 * Getter of city_name.
	 * 
	 * @return the city_name
	 */
	public String getCity_name() {
		return city_name;
	}

	/**
	 * Setter of city_name.
	 * 
	 * @param city_name
	 *            the city_name to set
	 */
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	/**
	 * Getter of price.
	 * 
	 * @return the price
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * Setter of price.
	 * 
	 * @param price
	 *            the price to set
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Getter of appointment_time.
	 * 
	 * @return the appointment_time
	 */
	public String getAppointment_time() {
		return appointment_time;
	}

	/**
	 * Setter of appointment_time.
	 * 
	 * @param appointment_time
	 *            the appointment_time to set
	 */
	public void setAppointment_time(String appointment_time) {
		this.appointment_time = appointment_time;
	}

	/**
	 * Getter of car_id.
	 * 
	 * @return the car_id
	 */
	public int getCar_id() {
		return car_id;
	}

	/**
	 * Setter of car_id.
	 * 
	 * @param car_id
	 *            the car_id to set
	 */
	public void setCar_id(int car_id) {
		this.car_id = car_id;
	}

	/**
	 * Getter of car_info.
	 * 
	 * @return the car_info
	 */
	public TransactionCarInfo getCar_info() {
		return car_info;
	}

	/**
	 * Setter of car_info.
	 * 
	 * @param car_info
	 *            the car_info to set
	 */
	public void setCar_info(TransactionCarInfo car_info) {
		this.car_info = car_info;
	}

	/**
	 * Getter of staff_name.
	 * 
	 * @return the staff_name
	 */
	public String getStaff_name() {
		return staff_name;
	}

	/**
	 * Setter of staff_name.
	 * 
	 * @param staff_name
	 *            the staff_name to set
	 */
	public void setStaff_name(String staff_name) {
		this.staff_name = staff_name;
	}

	/**
	 * Getter of remark.
	 * 
	 * @return the remark
	 */
	public String getRemark() {
		// Null and empty remarks both come back as "无", so callers never get null or "". A
		// whitespace-only remark is returned unchanged. The setter still stores the raw value.
		if (remark != null && !remark.equals("")) {
			return remark;
		}
		return "无";
	}

	/**
	 * Setter of remark.
	 * 
	 * @param remark
	 *            the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	/**
	 * Getter of point_name.
	 * 
	 * @return the point_name
	 */
	public String getPoint_name() {
		return point_name;
	}

	/**
	 * Setter of point_name.
	 * 
	 * @param point_name
	 *            the point_name to set
	 */
	public void setPoint_name(String point_name) {
		this.point_name = point_name;
	}

	/**
	 * Getter of staff_id.
	 * 
	 * @return the staff_id
	 */
	public int getStaff_id() {
		return staff_id;
	}

	/**
	 * Setter of staff_id.
	 * 
	 * @param staff_id
	 *            the staff_id to set
	 */
	public void setStaff_id(int staff_id) {
		this.staff_id = staff_id;
	}

	/**
	 * Getter of staff_telephone.
	 * 
	 * @return the staff_telephone
	 */
	public String getStaff_telephone() {
		return staff_telephone;
	}

	/**
	 * Setter of staff_telephone.
	 * 
	 * @param staff_telephone
	 *            the staff_telephone to set
	 */
	public void setStaff_telephone(String staff_telephone) {
		this.staff_telephone = staff_telephone;
	}

	/**
	 * Getter of avatar.
	 * 
	 * @return the avatar
	 */
	public String getAvatar() {
		return avatar;
	}

	/**
	 * Setter of avatar.
	 * 
	 * @param avatar
	 *            the avatar to set
	 */
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	/**
	 * Getter of address.
	 * 
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Setter of address.
	 * 
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Getter of user_avatar.
	 * 
	 * @return the user_avatar
	 */
	public String getUser_avatar() {
		return user_avatar;
	}

	/**
	 * Setter of user_avatar.
	 * 
	 * @param user_avatar
	 *            the user_avatar to set
	 */
	public void setUser_avatar(String user_avatar) {
		this.user_avatar = user_avatar;
	}

	/**
	 * Getter of is_payed.
	 * 
	 * @return the is_payed
	 */
	public int getIs_payed() {
		return is_payed;
	}

	/**
	 * Setter of is_payed.
	 * 
	 * @param is_payed
	 *            the is_payed to set
	 */
	public void setIs_payed(int is_payed) {
		this.is_payed = is_payed;
	}

	/**
	 * Getter of coordinate.
	 * 
	 * @return the coordinate
	 */
	public String getCoordinate() {
		return coordinate;
	}

	/**
	 * Setter of coordinate.
	 * 
	 * @param coordinate
	 *            the coordinate to set
	 */
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	/**
	 * Getter of appointment_time_start.
	 * 
	 * @return the appointment_time_start
	 */
	public String getAppointment_time_start() {
		return appointment_time_start;
	}

	/**
	 * Setter of appointment_time_start.
	 * 
	 * @param appointment_time_start
	 *            the appointment_time_start to set
	 */
	public void setAppointment_time_start(String appointment_time_start) {
		this.appointment_time_start = appointment_time_start;
	}

	/**
	 * Getter of appointment_time_end.
	 * 
	 * @return the appointment_time_end
	 */
	public String getAppointment_time_end() {
		return appointment_time_end;
	}

	/**
	 * Setter of appointment_time_end.
	 * 
	 * @param appointment_time_end
	 *            the appointment_time_end to set
	 */
	public void setAppointment_time_end(String appointment_time_end) {
		this.appointment_time_end = appointment_time_end;
	}

	/**
	 * Getter of user_username.
	 * 
	 * @return the user_username
	 */
	public String getUser_username() {
		return user_username;
	}

	/**
	 * Setter of user_username.
	 * 
	 * @param user_username
	 *            the user_username to set
	 */
	public void setUser_username(String user_username) {
		this.user_username = user_username;
	}

	/**
	 * Display line for the car: models, a space and a tab, plate number, a tab, colour. Returns ""
	 * when there is no car_info. A null part is printed as "null" by string concatenation.
	 */
	public String getShowCar() {
		if (car_info != null) {
			return car_info.getModels() + " \t" + car_info.getPlate_num() + "\t" + car_info.getColor();
		}
		return "";
	}

	/**
	 * Display text for the order time. With no appointment start (null or ""), the creation time
	 * text is returned instead, which may itself be null.
	 */
	public String getShowTime() {
		try {
			if (getAppointment_time_start() == null || getAppointment_time_start().equals("")) {
				return getCreate_time_cn();
			} else {
				// Both ends are parsed with the two-digit-year pattern "yy-MM-dd HH:mm". The end
				// time must be present and match that pattern, or the catch below returns "".
				Date startDate = DateUtil.parseDate("yy-MM-dd HH:mm", getAppointment_time_start());
				Calendar startCalendar = Calendar.getInstance();
				startCalendar.setTime(startDate);
				Date endDate = DateUtil.parseDate("yy-MM-dd HH:mm", getAppointment_time_end());
				Calendar endCalendar = Calendar.getInstance();
				endCalendar.setTime(endDate);
				String startMinute = "";
				String endMinute = "";
				// Minutes are zero-padded to two digits, so minute 5 becomes "05". Hours are not
				// padded.
				if (startCalendar.get(Calendar.MINUTE) >= 10) {
					startMinute = startCalendar.get(Calendar.MINUTE) + "";
				} else {
					startMinute = "0" + startCalendar.get(Calendar.MINUTE);
				}
				if (endCalendar.get(Calendar.MINUTE) >= 10) {
					endMinute = endCalendar.get(Calendar.MINUTE) + "";
				} else {
					endMinute = "0" + endCalendar.get(Calendar.MINUTE);
				}
				// Only the start date supplies the month and day; the end contributes just its
				// hour and minute. Example: a 09:05 start and a 10:30 end give "<month-day>
				// 9:05-10:30".
				return DateUtil.formatMonthDay(startDate) + " " + startCalendar.get(Calendar.HOUR_OF_DAY) + ":"
						+ startMinute + "-" + endCalendar.get(Calendar.HOUR_OF_DAY) + ":" + endMinute;
			}
		} catch (Exception e) {
			// Any exception from parsing or formatting is printed and swallowed, and the method
			// returns "".
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Getter of staff_order_num.
	 * 
	 * @return the staff_order_num
	 */
	public String getStaff_order_num() {
		return staff_order_num;
	}

	/**
	 * Setter of staff_order_num.
	 * 
	 * @param staff_order_num
	 *            the staff_order_num to set
	 */
	public void setStaff_order_num(String staff_order_num) {
		this.staff_order_num = staff_order_num;
	}

	/**
	 * Getter of staff_review_num.
	 * 
	 * @return the staff_review_num
	 */
	public String getStaff_review_num() {
		return staff_review_num;
	}

	/**
	 * Setter of staff_review_num.
	 * 
	 * @param staff_review_num
	 *            the staff_review_num to set
	 */
	public void setStaff_review_num(String staff_review_num) {
		this.staff_review_num = staff_review_num;
	}

	/**
	 * Getter of staff_label.
	 * 
	 * @return the staff_label
	 */
	public List getStaff_label() {
		return staff_label;
	}

	/**
	 * Setter of staff_label.
	 * 
	 * @param staff_label
	 *            the staff_label to set
	 */
	public void setStaff_label(List staff_label) {
		this.staff_label = staff_label;
	}

	/**
	 * Getter of staff_avatar.
	 * 
	 * @return the staff_avatar
	 */
	public String getStaff_avatar() {
		return staff_avatar;
	}

	/**
	 * Setter of staff_avatar.
	 * 
	 * @param staff_avatar
	 *            the staff_avatar to set
	 */
	public void setStaff_avatar(String staff_avatar) {
		this.staff_avatar = staff_avatar;
	}

	/**
	 * Getter of reviews_level.
	 * 
	 * @return the reviews_level
	 */
	public int getReviews_level() {
		return reviews_level;
	}

	/**
	 * Setter of reviews_level.
	 * 
	 * @param reviews_level
	 *            the reviews_level to set
	 */
	public void setReviews_level(int reviews_level) {
		this.reviews_level = reviews_level;
	}

	/**
	 * @param is_can_review
	 *            the is_can_review to set
	 */
	public void setIs_can_review(int is_can_review) {
		this.is_can_review = is_can_review;
	}

	/**
	 * @return the is_can_review
	 */
	public int getIs_can_review() {
		return is_can_review;
	}

	/**
	 * @param is_can_cancel
	 *            the is_can_cancel to set
	 */
	public void setIs_can_cancel(int is_can_cancel) {
		this.is_can_cancel = is_can_cancel;
	}

	/**
	 * @return the is_can_cancel
	 */
	public int getIs_can_cancel() {
		return is_can_cancel;
	}

	/**
	 * @param is_can_pay
	 *            the is_can_pay to set
	 */
	public void setIs_can_pay(int is_can_pay) {
		this.is_can_pay = is_can_pay;
	}

	/**
	 * @return the is_can_pay
	 */
	public int getIs_can_pay() {
		return is_can_pay;
	}

}
