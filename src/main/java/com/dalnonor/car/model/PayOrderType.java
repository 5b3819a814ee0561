/*
 * Names the two order kinds, each with a numeric code and a label, and builds out-trade-number
 * strings by joining parts with the "DD" divider and the current time.
 */
package com.dalnonor.car.model;

public enum PayOrderType {

	RECHARGE(0,"充值订单"),WASHCAR(1,"洗车订单");
	
	private int type;
	private String desc;
	
	/** 订单号各部分之间的分隔符 */
	private static final String DIVIDER = "DD";
	
	private PayOrderType(int type,String desc) {
		this.type = type;
		this.desc = desc;
	}

	public int getType() {
		return type;
	}

	public String getDesc() {
		return desc;
	}
	
	public String getWeiXinOrderOutTradeNo(long userId, String outTradeNo){
		// Example: WASHCAR with userId 42, outTradeNo "A7" and a clock ending in 123 gives
		// "1DD42DDA7123". The millisecond remainder is appended with no divider and no padding.
		return type + DIVIDER + userId + DIVIDER + outTradeNo + System.currentTimeMillis()%1000;
	}
	
	public String getAlipayRechargeOutTradeNo(String userId){
		return System.currentTimeMillis() + DIVIDER + userId;
	}
	
	public String getAlipayOrderOutTradeNo(String uId, String outTradeNo){
		// Here the millisecond remainder, from 0 to 999, follows its own divider.
		return uId + DIVIDER + outTradeNo + DIVIDER + System.currentTimeMillis()%1000;
	}
}
