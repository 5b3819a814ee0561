/*
 * Voucher record built from thirteen constructor values, with no setters. It exposes creation
 * time, description, type text, state, id, price and an expiry text, and toString prints every
 * field.
 */
package com.dalnonor.car.model;

/**
 * 代金卷模型
 * 
 * 
 */
public class Voucher {

	private long uid;
	private int state;
	private long id;
	private long tid;
	private float price;
	private int source_type;
	private int source_id;
	private String remark;
	private String type_cn;
	private String voucher_desc;
	private String create_time;
	private int type;
    private String expTime; //过期时间

	/**
	 * Argument order differs from field order: type and expTime come right after price, and
	 * source_id precedes source_type.
	 */
	public Voucher(long uid, int state, long id, long tid, float price,
			int type, String expTime, String type_cn, String voucher_desc,
			String create_time, int source_id, int source_type, String remark) {
		super();
		this.uid = uid;
		this.state = state;
		this.id = id;
		this.tid = tid;
		this.price = price;
		this.type = type;
        this.expTime = expTime;

        this.type_cn = type_cn;
		this.voucher_desc = voucher_desc;
		this.create_time = create_time;
		this.source_id = source_id;
		this.source_type = source_type;
		this.remark = remark;
	}

	public String getCreateTime() {
		return create_time;
	}

	public String getVoucherDesc() {
		return voucher_desc;
	}

	public String getTypeCn() {
		return type_cn;
	}

	public String getExpTimeText() {
		String text = "";

		// Every branch returns the expiry text. For state 0 and unlisted states it goes through
		// string concatenation, so a null expTime becomes the text "null", while states 1 and 2
		// return null itself.
		switch (state) {
		case 0:
			text = "" + expTime;
			break;
		case 1:
			text = expTime;
			break;
		case 2:
			text = expTime;
			break;
		default:
			text = "" + expTime;
			break;
		}

		return text;
	}

	public int getState() {
		return state;
	}

	public long getId() {
		return id;
	}

	public float getPrice() {
		return price;
	}

	@Override
	public String toString() {
		return "Voucher{uid=" + uid + ", state=" + state + ", id=" + id
				+ ", tid=" + tid + ", price=" + price + ", source_type="
				+ source_type + ", source_id=" + source_id + ", remark='"
				+ remark + "', type_cn='" + type_cn + "', voucher_desc='"
				+ voucher_desc + "', create_time='" + create_time + "', type="
				+ type + ", expTime='" + expTime + "'}";
	}

}
